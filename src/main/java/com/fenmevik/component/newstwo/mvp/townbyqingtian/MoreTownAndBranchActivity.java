/*
 * Lists the sub-categories of one town or branch in a wrapping flexbox grid, and lets a logged-in
 * user reorder them by dragging and save the order. getData fetches page 1 for the routed id, and
 * setData turns each returned block into a SubCategoryBean, recording its original sort value in
 * sorts by position. The toolbar menu toggles edit mode through the touch-helper callback's isEdit
 * flag. While it is on, taps are ignored and touches can start a drag; while it is off, taps open
 * the item's news list. Leaving edit mode calls setTownSort, which sends the ids in their current
 * order paired with the original sort values.
 */
package com.fenmevik.component.newstwo.mvp.townbyqingtian;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.town.TownTagHolder;
import com.fenmevik.component.newstwo.mvp.townbyqingtian.entity.TownSort;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 更多 乡镇
 */
@Route(path = "/news/more_town_and_branch_activity")
public class MoreTownAndBranchActivity extends BaseActivity {

    @BindView(R2.id.recyclerView)
    RecyclerView rv;
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar_menu_textId)
    TextView menu;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;
    /**
     * Created in initData over sub_category, so setData's changes to that list appear after
     * notifyDataSetChanged.
     */
    BaseRecyclerAdapter adapter;

    /**
     * Retrofit service taken from the app's repository manager; set in setupActivityComponent,
     * before initData uses it.
     */
    NewsListService service;
    /**
     * Created in initData after the adapter; the touch and long-click listeners call startDrag on
     * it.
     */
    ItemTouchHelper helper;
    /**
     * Its isEdit flag is the edit-mode state read by the item click and touch listeners and set by
     * the menu and onSortFailed.
     */
    private TownRecyclerviewItemTouchHelper callBack;
    /**
     * Backing list of the adapter; cleared and refilled by setData.
     */
    private LinkedList<NewsListEntity.BlockBean.SubCategoryBean> sub_category = new LinkedList<>();
    @Autowired(name = "name")
    String name;
    @Autowired(name = "id")
    String id;
    /**
     * Opens a tapped item's news list; ARouter injects it by the given service path.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    /**
     * Milliseconds a touch must be held after ACTION_DOWN before a move starts a drag.
     */
    private static final long SPACE_TIME = 100;
    /**
     * Original sort values in server order, indexed by position; setTownSort pairs them with the
     * reordered ids.
     */
    private LinkedList<Integer> sorts = new LinkedList<>();
    LinkedList<NewsListEntity.BlockBean.SubCategoryBean> delData = new LinkedList<>();
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The service must exist before initData calls getData; ARouter then fills name, id and
        // the dispatch service.
        service = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(NewsListService.class);
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_more_town_and_branch;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        publicToolbarTitle.setText(name);
        publicToolbarMenu.setVisibility(View.VISIBLE);
        menu.setBackground(null);
        menu.setText("编辑");
        // Without a login the label stays as it is and the login page opens. Otherwise the label
        // itself is the state: on the edit label, edit mode turns on and the label switches to the
        // done label; on the done label, edit mode turns off and the order is saved.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String  text  = menu.getText().toString();

                if (UserInfoContainer.isIsLogin()){

                    if (TextUtils.equals("编辑",text)){
                        if (callBack!=null){
                            callBack.isEdit=true;
                        }
                        menu.setText("完成");
                    }else if(TextUtils.equals("完成",text)){
                        if (callBack!=null){
                            callBack.isEdit=false;
                        }
                        menu.setText("编辑");
                        setTownSort();
                    }
                }else{
                    ARouter.getInstance().build("/mine/login_activity").navigation();
                    ToastUtils.showShort("请先登录");

                }


            }
        });


        // The request answers on the main thread, so its callback cannot run before initData
        // finishes creating the adapter and callback below.
        getData();

        // Row direction with wrapping lays the tags out left to right over as many lines as
        // needed.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.STRETCH);
        rv.setLayoutManager(manager);
        adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.SubCategoryBean>(sub_category, R.layout.newstwo_holder_item_recycler_town_tag) {

            @Override
            public BaseViewHolder createHolder(View v, int viewType, final int position) {

                return new TownTagHolder(v);
            }

        };


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // While editing, taps are ignored so that a press meant for dragging does not open
                // a page.
                if (callBack.isEdit) {

                    return;

                }

                NewsListEntity.BlockBean.SubCategoryBean subCategoryBean = sub_category.get(position);

                // Opens the news list for the tapped sub-category's id and name.
                dispatchNewsDetailService.startNewsListActivity(subCategoryBean.getId(), subCategoryBean.getName(), null);

            }
        });

        adapter.setOnBindListener(new BaseRecyclerAdapter.OnBindListener() {
            @Override
            public void onBind(int position, Object data, Object object) {
                final TownTagHolder townTagHolder = (TownTagHolder) object;
                townTagHolder.relativeLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        // Outside edit mode the touch is passed on untouched, so no drag timing is
                        // recorded.
                        if (!callBack.isEdit){
                            return false;
                        }

                        // Start dragging once the touch has been held longer than SPACE_TIME
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                townTagHolder.startTime = System.currentTimeMillis();
                                break;
                            case MotionEvent.ACTION_UP:
                                townTagHolder.startTime = 0;
                                break;
                            case MotionEvent.ACTION_MOVE:
                                // Example: down at time t and a move at t+150 ms gives 150 > 100,
                                // so the drag starts; a move at t+50 ms does not.
                                if (System.currentTimeMillis() - townTagHolder.startTime > SPACE_TIME) {

                                    helper.startDrag( townTagHolder);
                                }
                                break;

                        }
                        // Returning false leaves the event unconsumed, so the view still handles
                        // it and can report the long click below.
                        return false;
                    }
                });

                townTagHolder.relativeLayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {

                        // A long press also starts a drag; returning false marks the long click as
                        // not consumed.
                        helper.startDrag( townTagHolder);


                        return false;
                    }
                });

            }
        });

        rv.setAdapter(adapter);


        // The callback wraps the adapter and helper drives the drags; both must exist before the
        // first touch reaches the listeners above.
        callBack = new TownRecyclerviewItemTouchHelper(adapter);
        helper = new ItemTouchHelper(callBack);
        helper.attachToRecyclerView(rv);


    }

    /**
     * Pairs the item at position i with sorts.get(i). Example: items A, B, C with sorts 5, 3, 9,
     * dragged into the order C, A, B, are sent as C with 5, A with 3 and B with 9, so each slot
     * keeps its sort value and the ids move.
     */
    private void setTownSort() {

        List data = adapter.getData();
        LinkedList<TownSort> townSorts = new LinkedList<>();
        int size = data.size();

        // Pair each item's id in its current order with the original sort values by position
        for (int i = 0; i < size; i++) {
            TownSort townSort = new TownSort();
            NewsListEntity.BlockBean.SubCategoryBean subCategoryBean = (NewsListEntity.BlockBean.SubCategoryBean) data.get(i);

            townSort.setId(subCategoryBean.getId());
            townSort.setSort(sorts.get(i));
            townSorts.add(townSort);
        }

        // The new order is sent as the TownSort list serialized to JSON, with no removals or type.
        service.sort(new Gson().toJson(townSorts), null, null).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        // On success, listeners tagged "refresh_town" are told to reload, and the
                        // page closes. On failure the page stays open, a message is shown and
                        // edit mode comes back on.
                        if (baseEntity.isSuccess()) {
                            ToastUtils.showShort("编辑成功");
                            EventBus.getDefault().post(new Object(), "refresh_town");
                            onBackPressed();
                        } else {
                            onSortFailed();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        onSortFailed();
                    }
                });
        Log.e("TownSort", new Gson().toJson(townSorts));

    }


    /**
     * Restores edit mode and the done label so the user can change the order and save again.
     */
    private void onSortFailed() {
        ToastUtils.showShort("保存失败");
        if (callBack != null) {
            callBack.isEdit = true;
        }
        menu.setText("完成");
    }

    /**
     * Fetches page 1 for the routed id only when a network is connected; an unsuccessful response
     * or a failure leaves the list as it is.
     */
    private void getData() {


        if (NetUtils.isConnected(Utils.getApp())) {
            service.getNewsList2(id, null, 1).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                        @Override
                        public void onSuccess(BaseEntity<NewsListEntity> baseEntity) {

                            if (baseEntity.isSuccess()) {
                                setData(baseEntity.getData());
                            }

                        }

                        @Override
                        public void onFail(Throwable e) {

                        }
                    });
        }


    }

    /**
     * Rebuilds the list from the entity's blocks, and a null block leaves it empty. Each sort
     * value is appended to sorts in the same order as its item, which is what setTownSort relies
     * on.
     */
    public void setData(NewsListEntity newsListEntity) {

        sub_category.clear();
        adapter.notifyDataSetChanged();
        LinkedList<NewsListEntity.BlockBean> block = newsListEntity.getBlock();
        int size = 0;
        if (block != null) {
            size = block.size();
        }

        if (block != null) {
            for (NewsListEntity.BlockBean blockBean : block) {
                NewsListEntity.BlockBean.SubCategoryBean subCategoryBean = new NewsListEntity.BlockBean.SubCategoryBean();
                subCategoryBean.setId(blockBean.getId());
                subCategoryBean.setFather_id(blockBean.getFather_id());
                subCategoryBean.setName(blockBean.getName());
                subCategoryBean.setCover(blockBean.getCover());
                subCategoryBean.setLogo(blockBean.getLogo());
                subCategoryBean.setShow_num(blockBean.getShow_num());
                subCategoryBean.setSort(blockBean.getSort());
                subCategoryBean.setType(blockBean.getType());
                subCategoryBean.setType_name(blockBean.getType_name());

                sorts.add(subCategoryBean.getSort());
                sub_category.add(subCategoryBean);
            }
        }

        adapter.notifyDataSetChanged();

    }




}
