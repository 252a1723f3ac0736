/*
 * Builds the service page as tabs over a ViewPager, one page for each supported sub-menu of the
 * "service" navigation. setupFragmentComponent obtains the Retrofit NewsListService and injects
 * the weather service, and initData wires the retry button and sizes the tab bar. lazyLoadData
 * then calls requestMenu, which fills mListFragment and mTitles in step and installs
 * MyPagerAdapter. The loading layout shows content, an empty page or an error page depending on
 * the response.
 */
package com.fenmevik.component.newstwo.mvp.service;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonsdk.utils.statusbar.StatusBarHeightView;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@Route(path = "/news_two/news_service_fragment2", name = "服务模块")
public class ServiceFragment extends BaseLazyLoadFragment {
    @BindView(R2.id.tab_layout)
    SlidingTabLayout mTablayout;
    @BindView(R2.id.loading_view)
    LoadingLayout loadingView;
    @BindView(R2.id.web_back)
    AppCompatImageView webBack;
    @BindView(R2.id.statusBarView)
    StatusBarHeightView statusBarHeightView;
    @BindView(R2.id.viewpager)
    ViewPager mViewPager;

    /**
     * Both lists are replaced, not cleared, on each successful menu load, and the adapter built
     * then keeps references to the new lists.
     */
    public List<Fragment> mListFragment = new ArrayList<>();

    public List<String> mTitles = new ArrayList<>();

    MyPagerAdapter adapter;

    /**
     * 服务初始化
     */
    NewsListService service;

    @Autowired(name = "/weather/service/weather_setting")
    WeatherService weatherService;

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_service;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The service must exist before lazyLoadData can call requestMenu.
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The retry button on the error page repeats the same menu request.
        loadingView.setOnRetryClickListener(v -> {
            requestMenu();
        });

        // Pads the tab bar 20dp at the top and fixes its height at 65dp, both converted to pixels.
        mTablayout.setPadding(0, (int) ViewUtil.dip2px(getContext(), 20), 0, 0);
        ViewGroup.LayoutParams params = mTablayout.getLayoutParams();
        params.height = (int) ViewUtil.dip2px(getContext(), 65);
        mTablayout.setLayoutParams(params);
    }

    @Override
    public void lazyLoadData() {
        //获取子菜单
        requestMenu();
    }


    private void requestMenu() {
        // Requests the "service" navigation on the io thread and retries a failed request up to 2
        // times with a 1-second delay through RetryWithDelay. The result is delivered on the main
        // thread so the views can be updated.
        service.getNewsNavigation("service")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<List<MenuEntity>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<MenuEntity>> listBaseEntity) {
                        // Only the first menu entry is used; a null response, null data or an
                        // empty list shows the error page.
                        if (listBaseEntity != null && listBaseEntity.getData() != null && listBaseEntity.getData().size() != 0) {
                            MenuEntity parent = listBaseEntity.getData().get(0);
                            if (parent.getSub() != null && parent.getSub().size() != 0) {
                                mTitles = new ArrayList<>();
                                mListFragment = new ArrayList<>();
                                for (MenuEntity.SubBean sub : parent.getSub()) {
                                    // Sub-items of type 23 or 34 become ask-policy pages keyed by
                                    // a string id, types 51, 20 and 84 become news list pages with
                                    // an int id and name, and any other type is skipped. For
                                    // example, types [20, 99, 23] give two tabs, named after the
                                    // first and third sub-items.
                                    if (Integer.valueOf(sub.getType()) == 23 || Integer.valueOf(sub.getType()) == 34) {
                                        mListFragment.add((Fragment) ARouter.getInstance()
                                                .build("/common_page/common_page_ask_policy_fragment")
                                                .withString("id", sub.getId() + "")
                                                .navigation());
                                    } else if (Integer.valueOf(sub.getType()) == 51 || Integer.valueOf(sub.getType()) == 20 || Integer.valueOf(sub.getType()) == 84) {
                                        mListFragment.add((Fragment) ARouter.getInstance()
                                                .build("/news_two/news_list_fragment")
                                                .withInt("id", sub.getId())
                                                .withString("name", sub.getName())
                                                .navigation());
                                    } else {
                                        continue;
                                    }
                                    // getPageTitle reads titles by pager position; a sub-item of
                                    // another type adds neither a page nor a title.
                                    mTitles.add(sub.getName());
                                }
                                // A response whose sub-items all have unsupported types still
                                // shows content, with zero pages.
                                loadingView.showContent();
                                adapter = new MyPagerAdapter(getChildFragmentManager(), mListFragment, mTitles);
                                mViewPager.setAdapter(adapter);
                                // Keeps up to two pages on each side of the current one alive
                                // while swiping.
                                mViewPager.setOffscreenPageLimit(2);
                                // The tab layout builds its tabs from the pager's adapter, so this
                                // call must follow setAdapter.
                                mTablayout.setViewPager(mViewPager);
                                adapter.notifyDataSetChanged();
                            } else {
                                // 空页
                                loadingView.showEmpty();
                            }
                        } else {
                            // 错误页
                            loadingView.showError();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Any failure left after the retries shows the error page, from which the
                        // retry button calls requestMenu again.
                        loadingView.showError();
                    }
                });
    }

    @OnClick(R2.id.web_back)
    public void onClick(View view) {
        if (view.getId() == R.id.web_back) {
            // Before a menu has loaded there are no pages, so the current item cannot be looked
            // up.
            if (mListFragment == null || mListFragment.size() == 0) {
                return;
            }
            Fragment currentFragment = mListFragment.get(mViewPager.getCurrentItem());
        }
    }

    /**
     * Serves the fragments and titles built by requestMenu. getCount follows the fragment list, so
     * the title list must be at least as long for getPageTitle to succeed.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> listFragments;
        private List<String> titles;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> listFragments, List<String> titles) {
            super(fm);
            this.listFragments = listFragments;
            this.titles = titles;

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int arg0) {
            return listFragments.get(arg0);
        }

        @Override
        public int getCount() {
            return listFragments == null ? 0 : listFragments.size();
        }
    }
}
