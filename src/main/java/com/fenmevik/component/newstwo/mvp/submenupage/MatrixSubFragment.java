/*
 * Shows a sub-menu as swipeable tabs. When the lazy-loading base fragment asks for data, it
 * requests the menu for its id and turns each SubBean into a ViewPager page with a matching tab,
 * then marks the first two tabs with icons. setupFragmentComponent obtains the Retrofit
 * NewsListService and sets the id through ARouter, and initData wires the retry button and creates
 * mData. The request therefore relies on both having run before lazyLoadData. The loading layout
 * moves from loading to either content or error.
 */
package com.fenmevik.component.newstwo.mvp.submenupage;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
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
import com.scwang.smartrefresh.layout.util.DensityUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this path; SubMenuActivity reaches it through ARouter and passes the id as an
 * argument.
 */
@Route(path = "/news_two/news_sub_menu_fragment_matrix_two")
public class MatrixSubFragment extends BaseLazyLoadFragment {

    @Autowired(name = "id")
    String id;
    @BindView(R2.id.newstwo_fragment_sub_menu_tablayoutId)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.newstwo_fragment_sub_menu_viewpagerId)
    ViewPager viewPager;
    @BindView(R2.id.newstwo_fragment_sub_menu_loadinglayoutId)
    LoadingLayout loadingLayout;

    @Override
    public void lazyLoadData() {
        requestSubMenuData();
    }

    /**
     * The retry button also calls this, so each call shows the loading state again and replaces
     * the current pages with a fresh result.
     */
    private void requestSubMenuData() {
        loadingLayout.showLoading();
        service.subMenu(id).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<MenuEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<MenuEntity> menuEntityBaseEntity) {
                        // Content is shown only when the body exists, has data and reports
                        // success. Anything else, including a successful call with null data,
                        // shows the error view.
                        if (menuEntityBaseEntity != null && menuEntityBaseEntity.getData() != null && menuEntityBaseEntity.isSuccess()) {
                            loadingLayout.showContent();
                            // Clearing before addAll makes a retry replace the list instead of
                            // appending duplicates.
                            mData.clear();
                            mData.addAll(menuEntityBaseEntity.getData().getSub());
                            // A new adapter is made on each success and set on the ViewPager
                            // before the tab layout reads it, because setViewPager builds the tabs
                            // from the pager's adapter.
                            adapter = new NewsNavigationAdapter(getChildFragmentManager(), mData);
                            adapter.notifyDataSetChanged();
                            viewPager.setAdapter(adapter);
                            tabLayout.setViewPager(viewPager);
                            tabLayout.notifyDataSetChanged();
                            // Runs after setViewPager so the tab title views exist when the icons
                            // are added.
                            loadTabViewpager(menuEntityBaseEntity.getData().getSub());
                        } else {
                            loadingLayout.showError();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        loadingLayout.showError();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_sub_menu_matrix;
    }

    /**
     * 给前两个tab的标题添加图片
     *
     * @param subBeans 子菜单集合
     */
    private void loadTabViewpager(List<MenuEntity.SubBean> subBeans) {
        // Each check guards getTitleView against a menu with fewer tabs. With one sub item only
        // the first tab gets an icon, and with none neither does.
        if (tabLayout.getTabCount() > 0) {
            TextView titleView = tabLayout.getTitleView(0);
            Drawable drawable = getResources().getDrawable(R.drawable.matrix_sub_0);
            // Icons are 14 by 17 dp with 5 dp between icon and text. setBounds is needed because
            // setCompoundDrawables draws with the drawable's own bounds.
            drawable.setBounds(0, 0, DensityUtil.dp2px(14), DensityUtil.dp2px(17));
            titleView.setCompoundDrawablePadding(DensityUtil.dp2px(5));
            titleView.setCompoundDrawables(drawable, null, null, null);
        }

        if (tabLayout.getTabCount() > 1) {
            TextView titleView = tabLayout.getTitleView(1);
            Drawable drawable = getResources().getDrawable(R.drawable.matrix_sub_1);
            drawable.setBounds(0, 0, DensityUtil.dp2px(14), DensityUtil.dp2px(17));
            titleView.setCompoundDrawablePadding(DensityUtil.dp2px(5));
            titleView.setCompoundDrawables(drawable, null, null, null);
        }

    }

    /**
     * Pages backing the ViewPager adapter; created in initData and refilled on every successful
     * request.
     */
    List<MenuEntity.SubBean> mData;
    NewsListService service;
    NewsNavigationAdapter adapter;

    /**
     * ARouter injection runs here so that id is set before any request uses it.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSubMenuData();
            }
        });
        mData = new ArrayList<>();
    }
}
