/*
 * Shows the blocks of one news channel as tabs, with one list per tab. setupFragmentComponent
 * injects the routed arguments and obtains NewsListService, initData sets up the list, back button
 * and pull-to-refresh, and lazyLoadData fetches data and attaches the tab listener. getData
 * requests the channel named by id_2 and rebuilds the tab entities and the per-name maps, keyed by
 * trimmed block name, then picks a tab and swaps the RecyclerView adapter. A successful subscribe
 * posts an event whose subscriber calls getData again, and the search button routes with fatherId
 * and the selected tab's block id.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.utils.AnimUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.matrix.MatrixSubscribeService;
import com.fenmevik.component.commonservice.matrix.OnResponseCallBack;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapterUtil;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.holder.matrix.NewMyMatrixItemHolder;
import com.fenmevik.component.newstwo.mvp.subjectintro.entity.SubjectCustomTabEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/news/all_matrix_fragment")
public class MatrixFragment extends BaseLazyLoadFragment {

    // join point description of townSubscribe, used by the login check aspect
    private static JoinPoint.StaticPart townSubscribeStaticPart = null;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.tabLayout)
    CommonTabLayout tabLayout;

    @BindView(R2.id.back)
    AppCompatImageView back;

    @BindView(R2.id.my_subscribe_refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R2.id.search_matrix_root)
    RelativeLayout search_matrix_root;


    /**
     * Tab order from the last successful load: index i holds block i's trimmed name, and
     * setAdapter maps a tab position back to its title through this list.
     */
    ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>();
    /**
     * Block items keyed by trimmed name. It is cleared on each non-empty load, and here it is only
     * filled and logged.
     */
    LinkedHashMap<String, List<NewsListEntity.BlockBean.ItemsBean>> map = new LinkedHashMap<>();

    /**
     * For each trimmed name, a one-element list holding the block itself, which is what the
     * adapter renders. It is not cleared between loads, so names that disappear keep entries that
     * no tab reaches.
     */
    LinkedHashMap<String, List<ViewTypeItem>> dataMap = new LinkedHashMap<>();
    /**
     * Block id for each trimmed name, read by the search click. Like dataMap, it is only
     * overwritten and never cleared.
     */
    LinkedHashMap<String, String> idMap = new LinkedHashMap<>();
    NewsListService service;

    @Autowired(name = "/news_two/service/matrix_subscribe")
    MatrixSubscribeService matrixSubscribeService;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * getData parses this with Integer.parseInt, so a null or non-numeric id throws
     * NumberFormatException there.
     */
    @Autowired(name = "id", required = true)
    String id_2;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "name")
    String name;

    /**
     * Channel id from the last non-empty response. While it is still null, the search click
     * returns without navigating.
     */
    String fatherId;

    /**
     * Title of the tab whose adapter is shown. It stays null until the first setAdapter, and then
     * idMap.get returns null and search does nothing.
     */
    private String selectedTabTitle;

    static {
        preClinit();
    }

    /**
     * Runs once at class load, so townSubscribeStaticPart is set before any townSubscribe call
     * builds a join point from it.
     */
    private static void preClinit() {
        Factory factory = new Factory("MatrixFragment.java", MatrixFragment.class);
        townSubscribeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "townSubscribe", "com.fenmevik.component.newstwo.mvp.matrix.MatrixFragment",
                        "boolean:java.lang.String:com.fenmevik.component.newstwo.mvp.list.holder.matrix.NewMyMatrixItemHolder",
                        "isSubscribe:idStr:holder", "", "void"), 269);
    }

    private void setOnRefreshLoadMoreListener(){
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The posted task is empty, so load-more sends no request.
                refreshLayout.getLayout().postDelayed(() -> {
                }, 1000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // getData calls finishRefresh first, so the indicator closes after the 1.5 s
                // delay, before the request answers.
                refreshLayout.getLayout().postDelayed(() -> {
                    getData();
                }, 1500);
            }


        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.news_fragment_matrix;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Must run before lazyLoadData, since getData reads id_2 and townSubscribeBody uses
        // matrixSubscribeService.
        ARouter.getInstance().inject(this);
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Assumes mContext is a FragmentActivity; any other context type throws ClassCastException
        // on click.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FragmentActivity)mContext).onBackPressed();
            }
        });
        setOnRefreshLoadMoreListener();


    }

    @Override
    public void lazyLoadData() {
        getData();
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                AnimUtils.changeTabSelect(tabLayout.getTitleView(position));
                // Each selection builds a fresh adapter from dataMap instead of reusing the
                // previous one.
                setAdapter(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    /**
     * pos must be a valid index into tabEntityList. The adapter receives dataMap's entry for that
     * title, which is the single block stored by getData.
     */
    private void setAdapter( int pos){
        String tab = tabEntityList.get(pos).getTabTitle();
        NewsAdapter newsAdapter = NewsAdapterUtil.getNewsAdapter(dataMap.get(tab));
        recyclerView.setAdapter(newsAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        selectedTabTitle = tab;
    }

    /**
     * Reloads the whole channel whenever an event with this tag arrives, including the one that
     * townSubscribeBody posts after a successful subscribe.
     */
    @Subscriber(tag = "event_matrix_subscribe_update")
    public void updateStatus(Object obj) {
        getData();
    }



    final void getData (){
        refreshLayout.finishRefresh();
        Map<String,Object> map = new HashMap<>();
        map.put("sourceId",36);
        // The request carries the channel id, so a bad id_2 fails here before any request is sent.
        map.put("channelId",Integer.parseInt(id_2));
        service.getMoreList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<NewsListEntity> t) {
                        // A failed result or an empty block list leaves the previous tabs and
                        // adapter in place.
                        if (t.isSuccess()) {
                            NewsListEntity data = t.getData();
                            Log.e("---qzl",new Gson().toJson(data));
                            if (data.getBlock() != null && data.getBlock().size() > 0){
                                MatrixFragment.this.map.clear();
                                tabEntityList.clear();
                                fatherId = String.valueOf(data.getId());
                                for (NewsListEntity.BlockBean block : data.getBlock()) {
                                    SubjectCustomTabEntity entity = new SubjectCustomTabEntity();
                                    // Names are trimmed so the tab title and every map key agree.
                                    // If two blocks share a trimmed name, both tabs appear, but
                                    // the maps keep only the later block, so both tabs show it.
                                    entity.setTabTitle(block.getName().trim());
                                    tabEntityList.add(entity);
                                    idMap.put(block.getName().trim(),block.getId());
                                    MatrixFragment.this.map.put(block.getName().trim(),block.getItems());
                                    List<ViewTypeItem> list = new LinkedList<>();
                                    list.add(block);
                                    dataMap.put(block.getName().trim(),list);
                                }

                                tabLayout.setTabData(tabEntityList);
                                // Example: tabs [A, B, C] with name "B" give index 1. If a reload
                                // happens while tab 2 is current, 2 is kept, because it is nonzero
                                // and smaller than the size of 3.
                                int defaultIndex = findPosByName(tabEntityList);
                                // A nonzero current tab that still exists survives reloads, so
                                // "name" only picks the first tab shown. Otherwise the tab matching
                                // "name" is picked again.
                                if (tabLayout.getCurrentTab() != 0 && tabLayout.getCurrentTab() < tabEntityList.size()){
                                    defaultIndex = tabLayout.getCurrentTab();
                                }
                                // setAdapter runs before setCurrentTab, so selectedTabTitle
                                // already matches the adapter being shown.
                                setAdapter(defaultIndex);
                                tabLayout.setCurrentTab(defaultIndex);
                                Log.e("---qzl",new Gson().toJson(MatrixFragment.this.map));

                            }


                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        Log.e("---qzl",String.valueOf(e.getMessage()));
                    }
                });

    }

    /**
     * Returns 0 when the list or name is null, when there is at most one tab, or when nothing
     * matches. Titles are trimmed, but name is compared exactly as given.
     */
    private int findPosByName(ArrayList<CustomTabEntity> tabEntityList) {
        if (tabEntityList == null || name == null) return 0;
        if (tabEntityList.size() <= 1) return 0;
        for (int i = 0; i < tabEntityList.size(); i++) {
            if(tabEntityList.get(i).getTabTitle().equals(name)){
                return i;
            }
        }
        return 0;
    }


    @LoginCheck
    private void townSubscribe(boolean isSubscribe, String idStr, NewMyMatrixItemHolder holder) {
        try {
            JoinPoint joinPoint = Factory.makeJP(townSubscribeStaticPart, this, this,
                    new Object[]{Conversions.booleanObject(isSubscribe), idStr, holder});
            LoginAspect aspect = LoginAspect.aspectOf();
            Object[] state = {this, Conversions.booleanObject(isSubscribe), idStr, holder, joinPoint};
            // the aspect runs townSubscribeBody only when the login check passes
            aspect.beforePlay(new TownSubscribeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes any failure on unchanged as an unchecked throw, so the method needs no throws
            // clause.
            throw rethrow(throwable);
        }
    }

    /**
     * Runs the actual subscribe call and is reached only through TownSubscribeClosure.run. idStr
     * must parse as an int. On success it posts the update event, which reloads the channel, and
     * then sets the holder to 0 when isSubscribe is true and to 1 otherwise. Failures are ignored.
     */
    static final void townSubscribeBody(MatrixFragment fragment, boolean isSubscribe, String idStr,
            NewMyMatrixItemHolder holder, JoinPoint joinPoint) {

        fragment.matrixSubscribeService.matrixSubscribe(Integer.parseInt(idStr), isSubscribe, new OnResponseCallBack() {
            @Override
            public void success(String message) {
                EventBus.getDefault().post(new Object(),"event_matrix_subscribe_update");
                holder.updateSubscribe(isSubscribe?0:1);
            }

            @Override
            public void failure(String message) {

            }
        });


    }

    @OnClick({R2.id.search_matrix_root})
    public void onViewClick(View view) {
        int id = view.getId();
        //搜索
        if (id == R.id.search_matrix_root) {
            // Search needs both the channel id and the selected block's id, so it is a no-op until
            // a load has succeeded and a tab has been shown.
            if (TextUtils.isEmpty(idMap.get(selectedTabTitle)) || TextUtils.isEmpty(fatherId) ){
                return;
            }
            ARouter.getInstance().build("/news/matrix_search_activity")
                    .withInt("type", MatrixSearchActivity.MATRIXS_EARCH_TYPE_SUBSCRIBE)
                    .withString("id",fatherId)
                    .withString("subs_id",idMap.get(selectedTabTitle))
                    .navigation();
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no effect at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
