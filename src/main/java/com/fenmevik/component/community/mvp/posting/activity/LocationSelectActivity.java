/*
 * Lets the user search nearby places and pick one, which is posted on the event bus with the tag
 * location_item_select before the screen closes. initData wires the view-model observer, the
 * search field, the list adapter and the refresh listeners, then shows loading and requests
 * results for an empty query. The presenter publishes each page of PoiItem results through the
 * view model's LiveData. The observer appends each page to the shared poiItems list that the
 * adapter renders, and it tells a first page from a loaded-more page by whether that list was
 * empty. Pull to refresh, the keyboard search action and clearing the text all empty the list and
 * start a new query.
 */
package com.fenmevik.component.community.mvp.posting.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.core.PoiItem;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.KeyboardUtils;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.mvp.posting.holder.LocationItemHolder;
import com.fenmevik.component.community.mvp.posting.presenter.LocationSelectPresenter;
import com.fenmevik.component.community.mvp.posting.videmodel.LocationSelectViewModel;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

@Route(path = "/community/community_posting_location_select_activity")
public class LocationSelectActivity extends BaseActivity {


    @BindView(R2.id.activity_location_rv)
    RecyclerView locationRecyclerView;
    @BindView(R2.id.activity_location_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.activity_location_head_et)
    public AppCompatEditText editText;
    @BindView(R2.id.activity_location_rv_root)
    public LoadingLayout loadingLayout;

    /**
     * Backing list for the adapter, which is given this same instance, so every change here is
     * followed by notifyDataSetChanged. After a first page arrives, index 0 holds the "不显示位置"
     * entry.
     */
    ArrayList<PoiItem> poiItems = new ArrayList<>();
    BaseRecyclerAdapter baseRecyclerAdapter;
    LocationSelectViewModel locationSelectViewModel;
    LocationSelectPresenter locationSelectPresenter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_layout_location;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        locationSelectViewModel = new ViewModelProvider(this, new
                ViewModelProvider.NewInstanceFactory()).get(LocationSelectViewModel.class);
        // The presenter receives the view model, so its results reach the observer that
        // initObserVer registers.
        locationSelectPresenter = new LocationSelectPresenter(this, locationSelectViewModel);

        initObserVer();

        initEditText();

        initAdapter();

        initView();

        //加载定位信息
        loadingLayout.showLoading();
        // Requests the first page with an empty query, which is the same call a refresh makes when
        // the search box is empty.
        locationSelectPresenter.getPoiBoundSearchData("");
    }

    /**
     * 下拉刷新和加载更多
     */
    private void initView() {

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Emptying the list first makes the observer treat the next result as a first
                // page, so the no-location entry is added again and finishRefresh is called.
                poiItems.clear();
                baseRecyclerAdapter.notifyDataSetChanged();
                // Whitespace-only text trims to "", giving the same query as the empty branch.
                if (!TextUtils.isEmpty(editText.getText())) {
                    String query = editText.getText().toString().trim();
                    locationSelectPresenter.getPoiBoundSearchData(query);
                } else {
                    locationSelectPresenter.getPoiBoundSearchData("");
                }
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //添加更多
                locationSelectPresenter.getMorePoiBoundSearchData(editText.getText().toString().trim());
            }
        });
    }

    /**
     * 初始化搜索
     */
    private void initEditText() {

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a query. Returning false still leaves the editor
                // its default handling of the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    poiItems.clear();
                    baseRecyclerAdapter.notifyDataSetChanged();
                    if (!TextUtils.isEmpty(editText.getText())) {
                        String query = editText.getText().toString().trim();
                        locationSelectPresenter.getPoiBoundSearchData(query);
                    } else {
                        locationSelectPresenter.getPoiBoundSearchData("");
                    }
                }
                return false;
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the field becomes empty, autoRefresh plays the refresh animation and fires
                // onRefresh, which clears the list and reloads it with an empty query.
                if (s.toString().length() <= 0) {
                    smartRefreshLayout.autoRefresh();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 地址列表 适配器
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LocationSelectActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        locationRecyclerView.setLayoutManager(linearLayoutManager);

        // The adapter shares poiItems and inflates the row layout; every row is a
        // LocationItemHolder.
        baseRecyclerAdapter = new BaseRecyclerAdapter(poiItems, R.layout.activity_layout_location_rv_item) {
            @Override
            public BaseViewHolder createHolder(View view, int type, int res) {
                return new LocationItemHolder(view);
            }
        };
        baseRecyclerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes poiItems directly. After a first page, position 0 is the
                // "不显示位置" entry, built with a null location, and it is posted like any other
                // place.
                PoiItem poiItem = poiItems.get(position);
                //发送消息
                EventBus.getDefault().post(poiItem, "location_item_select");
                finish();
            }
        });

        final Paint paint = new Paint();
        paint.setColor(Color.parseColor("#F6F6F6"));
        // Converts 1 dp to pixels, truncated by the int cast; for example, a density of 3 gives 3
        // px.
        final int dividerHeight = (int) ViewUtil.dip2px(this, 1);
        locationRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item, the last included, reserves dividerHeight pixels of space below it.
                outRect.bottom = dividerHeight;
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);

                final int childCount = parent.getChildCount();
                int left, top, right, bottom;
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
                // Stops one short of the last attached child, so no bar is painted under it
                // although its space is reserved. With 5 children, 4 bars are drawn. Each bar
                // spans the padded width, starting at the child's bottom edge and reaching
                // dividerHeight pixels down.
                for (int i = 0; i < childCount - 1; i++) {
                    View view = parent.getChildAt(i);
                    top = view.getBottom();
                    bottom = top + dividerHeight;
                    c.drawRect(left, top, right, bottom, paint);
                }
            }
        });

        locationRecyclerView.setAdapter(baseRecyclerAdapter);
    }

    /**
     * 设置viewmodel
     */
    private void initObserVer() {

        locationSelectViewModel.getPoiItemList().observe(this, new Observer<ArrayList<PoiItem>>() {
            @Override
            public void onChanged(@Nullable ArrayList<PoiItem> poiItems) {
                // A null or empty page means no data. If nothing is shown yet, the empty view
                // appears and the refresh ends; otherwise loading more closes in the no-more-data
                // state.
                if (poiItems == null || poiItems.isEmpty()) {
                    //没有更多数据
                    if (LocationSelectActivity.this.poiItems.isEmpty()) {
                        loadingLayout.showEmpty();
                        smartRefreshLayout.finishRefresh();
                    } else {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    return;
                }
                //有数据
                loadingLayout.showContent();
                // An empty shared list marks the first page of a new query, because refresh and
                // search both empty it before querying.
                if (LocationSelectActivity.this.poiItems.isEmpty()) {
                    //第一次加载 添加不显示位置选项
                    poiItems.add(0, new PoiItem("", null, "不显示位置", ""));
                    smartRefreshLayout.finishRefresh();
                } else {
                    //加载更多
                    smartRefreshLayout.finishLoadMore();
                }

                LocationSelectActivity.this.poiItems.addAll(poiItems);
                baseRecyclerAdapter.notifyDataSetChanged();
                //隐藏键盘
                KeyboardUtils.hideSoftInput(editText);
            }
        });
    }

    @OnClick({R2.id.activity_location_head_cancle})
    public void onClick(View view) {
        // Only the cancel view is bound to this method; it closes the screen without posting a
        // selection.
        if (view.getId() == R.id.activity_location_head_cancle) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the list observer from this activity's lifecycle.
        locationSelectViewModel.getPoiItemList().removeObservers(this);
    }

    @Override
    protected void onPause() {
        // Hides the soft keyboard whenever the screen pauses, including after a row tap calls
        // finish.
        KeyboardUtils.hideSoftInput(editText);
        super.onPause();
    }
}
