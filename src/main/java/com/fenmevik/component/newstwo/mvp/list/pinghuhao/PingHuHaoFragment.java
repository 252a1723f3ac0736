/*
 * Shows a pager with two tabs, each describing a news list. setupFragmentComponent fetches the
 * NewsListService and fills the routed fields. initData attaches an adapter built over menus to
 * the ViewPager and the tab strip. lazyLoadData then sends a request, appends the two tab entries
 * and tells the adapter and the tab strip to refresh. Because adapter is only assigned in
 * initData, lazyLoadData relies on initData having run first.
 */
package com.fenmevik.component.newstwo.mvp.list.pinghuhao;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationAdapter;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@Route(path = "/news_two/ping_hu_hao_fragment")
public class PingHuHaoFragment extends BaseLazyLoadFragment {

    @BindView(R2.id.newstwo_fragment_sub_menu_tablayoutId)
    SlidingTabLayout tabLayout;

    @Autowired(name = "id")
    int id;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "type")
    String type;
    @Autowired(name = "data")
    String data;

    @BindView(R2.id.newstwo_fragment_sub_menu_viewpagerId)
    ViewPager viewPager;
    @BindView(R2.id.newstwo_fragment_sub_menu_loadinglayoutId)
    LoadingLayout loadingLayout;

    /**
     * Tab entries handed to the adapter in initData; lazyLoadData adds to this list after the
     * adapter exists.
     */
    List<MenuEntity.SubBean> menus = new LinkedList<>();
    NewsNavigationAdapter adapter;
    NewsListService service;

    @Override
    public void lazyLoadData() {
        // The request runs in the background, and the tabs added below do not use its result, so
        // they appear without waiting for it.
        subTotal();
        //添加热门
        MenuEntity.SubBean bean = new MenuEntity.SubBean();
        // The first tab carries the routed id, so its list follows whatever id the route supplied;
        // the second tab below uses 0.
        bean.setId(id);
        bean.setName("热门");
        bean.setType("ping_hu_hao_list");
        bean.setCover("");
        menus.add(bean);

        //添加订阅
        MenuEntity.SubBean bean2 = new MenuEntity.SubBean();
        bean2.setId(0);
        bean2.setName("订阅");
        bean2.setType("ph_subscribe_list");
        bean2.setCover("");
        menus.add(bean2);

        adapter.notifyDataSetChanged();
        // The tab strip is notified after the adapter so it rebuilds its tabs from the updated
        // pager.
        tabLayout.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_ping_hu_hao;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // subTotal needs service, so this must run before lazyLoadData; inject then copies the
        // arguments into id, name, type and data.
        service = ArmsUtils.obtainAppComponentFromContext(this.getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);
        ARouter.getInstance().inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        adapter = new NewsNavigationAdapter(getChildFragmentManager(), menus);
        viewPager.setAdapter(adapter);
        // Keeps one page on each side of the current one alive, which covers both tabs.
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setViewPager(viewPager);
    }

    private void subTotal() {
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", 36);
        // Work runs on the io scheduler, and the observer is called on the main thread.
        service.subTotal(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<NewsListEntity> entity) {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }
                });
    }
}
