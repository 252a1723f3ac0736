/*
 * A dialog anchored to the bottom of the screen, where the user searches topics and picks one.
 * onCreateView gets the Retrofit service, builds the ViewModel, starts observing it, creates the
 * presenter with this fragment and the ViewModel, binds the views and requests the list with an
 * empty query. Results arrive through the ViewModel's LiveData, and the observer copies them into
 * topicItemData, the list the adapter displays. Tapping a row posts that item on the default
 * EventBus under the tag "toplist_item_select" and closes the dialog. initView must have created
 * the adapter before any non-empty result arrives, because the observer calls notifyDataSetChanged
 * on it.
 */
package com.fenmevik.component.community.mvp.posting.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.KeyboardUtils;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.app.CommunityService;
import com.fenmevik.component.community.mvp.posting.bean.TopicListData;
import com.fenmevik.component.community.mvp.posting.holder.TopicListItemHolder;
import com.fenmevik.component.community.mvp.posting.presenter.TopicListPresenter;
import com.fenmevik.component.community.mvp.posting.videmodel.TopicListViewModel;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class TopicListFrasgment extends DialogFragment {
    private TopicListViewModel topicListViewModel;

    /**
     * Created in initView around topicItemData, so the observer and the cancel branch only have to
     * call notifyDataSetChanged after changing that list.
     */
    private BaseRecyclerAdapter baseRecyclerAdapter;

    /**
     * Shared by the adapter, the observer, the row click handler and the cancel branch. It is
     * changed in place and never reassigned, so the adapter keeps the same reference.
     */
    private List<TopicListData.TopicItemData> topicItemData = new ArrayList<>();

    public List<TopicListData.TopicItemData> selectTopicItemData = new ArrayList<>();

    @BindView(R2.id.fragemnt_toplist_et)
    AppCompatEditText editText;

    @BindView(R2.id.fragemnt_toplist_rv)
    RecyclerView recyclerView;

    @BindView(R2.id.fragemnt_toplist_loading)
    public LoadingLayout loadingLayout;

    private TopicListPresenter topicListPresenter;

    /**
     * Public and null until onCreateView assigns it.
     */
    public CommunityService communityService;

    public void setSelectTopicItemData(List<TopicListData.TopicItemData> selectTopicItemData) {
        this.selectTopicItemData = selectTopicItemData;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        communityService = ArmsUtils.obtainAppComponentFromContext(getContext()).repositoryManager().obtainRetrofitService(CommunityService.class);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside taps do not close the dialog; the cancel button and a row tap both call dismiss.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#4c000000")));

        // NewInstanceFactory builds the ViewModel with its no-argument constructor, scoped to this
        // fragment.
        topicListViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(TopicListViewModel.class);
        initObserVer();
        topicListPresenter = new TopicListPresenter(this, topicListViewModel);
        // Inflated with a null parent, so the root's layout params are not applied; onStart sizes
        // the dialog window instead.
        View view = inflater.inflate(R.layout.fragment_layout_toplist, null);
        ButterKnife.bind(this, view);
        initView();

        // An empty query is what the search paths also send when the field is blank.
        topicListPresenter.getTopListData("");
        return view;
    }


    @Override
    public void onStart() {
        // Runs every time the dialog starts and makes the window as wide as the default display,
        // with height following the content.
        super.onStart();
        //获取对话框所在的窗体
        Window dialogWindow = getDialog().getWindow();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        //设置宽度为屏幕的宽度
        dialogWindow.setLayout(metrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);

        //获取屏幕尺寸
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);//为DisplayMetrics赋值
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = metrics.widthPixels; //设置宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Gravity BOTTOM places the window against the lower edge of the screen.
        lp.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(lp);
    }


    private void initObserVer() {
        topicListViewModel.getTopListItem().observe(this, new Observer<List<TopicListData.TopicItemData>>() {
            @Override
            public void onChanged(@Nullable List<TopicListData.TopicItemData> topicItemDatas) {
                // Null or empty results show the empty state and return early, leaving
                // topicItemData and the adapter unchanged. For example, a search with no matches
                // shows the empty state while the earlier rows stay in the list.
                if (topicItemDatas == null || topicItemDatas.size() == 0) {
                    loadingLayout.showEmpty();
                    return;
                }

                // Clear and addAll, not reassignment, because the adapter holds this exact list.
                topicItemData.clear();
                topicItemData.addAll(topicItemDatas);
                baseRecyclerAdapter.notifyDataSetChanged();
            }
        });
    }


    private void initView() {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a request. Returning false lets the
                // editor's default handling run as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(editText.getText())) {
                        // The emptiness check runs before trim, so text of only spaces passes it
                        // and is still sent as an empty query: "  " becomes "".
                        String query = editText.getText().toString().trim();
                        topicListPresenter.getTopListData(query);
                    } else {
                        topicListPresenter.getTopListData("");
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
                // Clearing the field reloads the full list at once without pressing search; typing
                // text does not start a search.
                if (s.toString().length() <= 0) {
                    topicListPresenter.getTopListData("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        baseRecyclerAdapter = new BaseRecyclerAdapter(topicItemData, R.layout.fragment_layout_toplist_rv_item) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int position) {
                return new TopicListItemHolder(itemView);
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Looks up the row's item by the position passed to this bind call, posts
                        // it on the default EventBus with the tag, then closes the dialog.
                        TopicListData.TopicItemData topicItems = topicItemData.get(position);
                        EventBus.getDefault().post(topicItems, "toplist_item_select");
                        TopicListFrasgment.this.dismiss();
                    }
                });
            }
        };

        //分割线
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#F6F6F6"));
        // Converts 1 dp to pixels. getItemOffsets reserves this height below each row, and onDraw
        // paints the divider into that space.
        final int dividerHeight = (int) ViewUtil.dip2px(getContext(), 1);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = dividerHeight;
            }

            @Override
            public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(canvas, parent, state);
                int childCount = parent.getChildCount();
                int left = parent.getPaddingLeft();
                // The divider spans the width between the list's left and right padding.
                int right = parent.getWidth() - parent.getPaddingRight();
                // Stops one short of childCount, so no divider is painted under the last visible
                // child, although its offset is still reserved. With 5 children on screen, 4
                // rectangles are drawn.
                for (int i = 0; i < childCount - 1; i++) {
                    View child = parent.getChildAt(i);
                    int top = child.getBottom();
                    int bottom = top + dividerHeight;
                    //绘制矩形区域
                    canvas.drawRect(left, top, right, bottom, paint);
                }

            }
        });


        recyclerView.setAdapter(baseRecyclerAdapter);
    }


    /**
     * One handler serves both buttons. The annotation uses R2 ids, and the branches compare
     * against the matching R ids, which are the ones the binding looks up.
     */
    @OnClick({R2.id.fragemnt_toplist_cancle, R2.id.fragemnt_toplist_search})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fragemnt_toplist_search) {
            if (!TextUtils.isEmpty(editText.getText())) {
                String query = editText.getText().toString().trim();
                topicListPresenter.getTopListData(query);
            } else {
                topicListPresenter.getTopListData("");
            }
             KeyboardUtils.hideSoftInput(editText);


        } else if (id == R.id.fragemnt_toplist_cancle) {
            // Calling setText("") also fires onTextChanged with empty text, so cancel issues one
            // more empty-query request while it dismisses and clears the list.
            TopicListFrasgment.this.dismiss();
            editText.setText("");
            topicItemData.clear();
            baseRecyclerAdapter.notifyDataSetChanged();
             KeyboardUtils.hideSoftInput(editText);
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Removes every observer registered with this fragment as owner, including the one added
        // in initObserVer.
        topicListViewModel.getTopListItem().removeObservers(TopicListFrasgment.this);
    }
}
