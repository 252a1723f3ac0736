/*
 * Loads the block list for one town id in a single request and splits it. Blocks of type 1 fill a
 * looping banner, and each block of type 45 adds a tab whose page is a news list for that block.
 * setupFragmentComponent gets the Retrofit service, onViewCreated injects the routed id and name
 * and the dispatch service, and requestData is called from lazyLoadData or the retry button. The
 * response is handled on the main thread. tabsList and fragmentList are filled side by side and
 * read by the inner pager adapter, which is built at most once per fragment instance. The
 * LoadingLayout shows loading, empty, error or content depending on the result.
 */
package com.fenmevik.component.newstwo.mvp.towncomplexdetailpage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.holder.banner.BannerLoopAdapter;
import com.fenmevik.component.newstwo.mvp.list.holder.banner.NewsBannerHintView;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jude.rollviewpager.RollPagerView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@Route(
        name = "镇街复杂详情页",
        path = "/news_two/news_town_index_detail_fragment"
)
public class TownIndexDetailFragment extends BaseLazyLoadFragment<SpecialPagePresenter> implements NewsListContract.View {

    @Autowired(name = "type")
    String type;

    @Inject
    SpecialNewsAdapter mAdapter;

    @Autowired(name = "id")
    String id;
    @Autowired(name = "name")
    String name;

    @BindView(R2.id.rollPagerView)
    RollPagerView rollPagerView;
    @BindView(R2.id.loadingView)
    LoadingLayout loadingView;
    @BindView(R2.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;

    /**
     * Kept index-aligned: entry i in each list belongs to the same type-45 block.
     */
    private List<String> tabsList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Serves pages from the two lists; the count comes from tabsList, so the two lists must have
     * the same length.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabsList.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return tabsList.size();
        }
    }

    /**
     * Null until the first successful response with at least one block; once set, loadTabViewpager
     * does not run its setup again.
     */
    private MyPagerAdapter adapter;

    NewsListService service;

    /**
     * Injected by ARouter from this service path and used when a banner item is tapped.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Override
    public void lazyLoadData() {

        requestData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_town_index_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requestData sends id, so this injection has to run before lazy loading or a retry calls
        // it.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    public void requestData() {
        loadingView.showLoading();
        // Requests page 1 of the town's list. There are up to two retries one second apart, the
        // result comes back on the main thread, and the subscription is disposed when the view is
        // destroyed so no callback reaches views that are gone.
        service.getNewsList2(id, null, 1)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                    public void onSuccess(BaseEntity<NewsListEntity> response) {
                        // A response that is not a success, or that has no data, skips parsing but
                        // still reaches hideLoading, which shows the content view.
                        if (response.isSuccess() && response.getData() != null) {
                            List<NewsListEntity.BlockBean> data = response.getData().getBlock();
                            // With no blocks the empty view is shown, and the return skips
                            // hideLoading so that view stays visible.
                            if (data == null || data.size() == 0) {
                                showEmpty();
                                return;
                            }

                            // Type 1 blocks feed the banner, type 45 blocks become tabs
                            for (NewsListEntity.BlockBean blockBean : data) {
                                // Adding the "BLOCK" prefix lets the type be matched as a string;
                                // type 45 becomes "BLOCK45".
                                switch ("BLOCK" + blockBean.getType()) {
                                    case "BLOCK1":
                                        // Each type-1 block sets up the same banner again, so if
                                        // there are several, the last one shown wins.
                                        loadBannerData(blockBean);
                                        break;
                                    case "BLOCK45":
                                        // The title and the page are added together so the two
                                        // lists stay aligned.
                                        tabsList.add(blockBean.getName());
                                        fragmentList.add(NewsUtil.GetNewsListFragmentWithoutReport(blockBean.getId(), blockBean.getName(), blockBean.getType()));
                                        break;
                                    default:
                                        break;
                                }
                            }
                            // Runs even when no type-45 block was found; the pager then has zero
                            // pages.
                            loadTabViewpager();
                        }
                        hideLoading();
                    }

                    // The error view is shown, and its retry button calls requestData again.
                    public void onFail(Throwable t) {
                        showError();
                    }
                });
    }

    private void loadBannerData(NewsListEntity.BlockBean blockBean) {
        // The hint dots are built from the same item list as the banner adapter, so both show the
        // same number of items.
        NewsBannerHintView newsBannerHintView = new NewsBannerHintView(getActivity(), blockBean.getItems(),
                getActivity().getResources().getColor(R.color.public_global_color),
                getActivity().getResources().getColor(R.color.public_white), null);

        rollPagerView.setHintView(newsBannerHintView);
        rollPagerView.setAdapter(new BannerLoopAdapter(rollPagerView, blockBean.getItems()));
        rollPagerView.setOnItemClickListener((index) -> {
            // A tap passes its index, the block and the injected dispatch service to
            // NewsUtil.DispatchNewsDetail.
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, index, blockBean);
        });

        // Slides change every 5000 ms, and each slide animation takes 800 ms.
        rollPagerView.setPlayDelay(5000);
        rollPagerView.setAnimationDurtion(800);
        // A single banner item is neither swipeable nor auto-played
        if (blockBean.getItems().size() == 1) {
            // A touch listener that returns true consumes every touch, so one item cannot be
            // swiped; the else branch returns false so the pager handles touches normally.
            rollPagerView.getViewPager().setOnTouchListener((v, event) -> true);
            rollPagerView.pause();
        } else {
            rollPagerView.getViewPager().setOnTouchListener((v, event) -> false);
        }
    }

    private void loadTabViewpager() {
        // Only the first call builds the pager; later calls return at once and leave the existing
        // tabs and their custom views unchanged.
        if (adapter != null) {
            return;
        }
        adapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Also keeps the selected tab in step while the user swipes between pages.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // The tabs are rebuilt from the adapter here, so the loop below finds one tab per entry in
        // tabsList.
        adapter.notifyDataSetChanged();
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            tabAt.setCustomView(R.layout.item_tab_fragment_tv);
            LinearLayout rootView = tabAt.getCustomView().findViewById(R.id.tv_item_tv_tab_rootId);
            TextView tabName = tabAt.getCustomView().findViewById(R.id.tab_name);
            ViewGroup.LayoutParams layoutParams = tabName.getLayoutParams();
            // Each tab is fixed at 84 dp, converted to pixels for the screen density; at density
            // 2.0 that is 168 px.
            layoutParams.width = (int) ViewUtil.dip2px(getActivity(), 84);
            tabName.setLayoutParams(layoutParams);
            tabName.setText(tabsList.get(i));
            // The first tab gets the left-edge selector and the last tab the right-edge one, while
            // middle tabs keep the layout's default background; with a single tab only the left
            // style is applied, because i == 0 is checked first.
            if (i == 0) {
                rootView.setBackgroundResource(R.drawable.newstwo_interactive_tab_left_selector);
            }else if(i == adapter.getCount()-1){
                rootView.setBackgroundResource(R.drawable.newstwo_interactive_tab_right_selector);
            }
        }
    }

    @Override
    public void setNavigationData(NewsListEntity.BlockBean blockBean) {

    }

    @Override
    public void showEmpty() {
        // The content view is shown first, and the empty view then replaces it.
        hideLoading();
        loadingView.showEmpty();
    }

    @Override
    public void showError() {
        loadingView.showError();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void hideLoading() {
        loadingView.showContent();
    }

}
