/*
 * Shows navigation columns as swipeable pages under a sliding tab strip and uses
 * NewsNavigationPresenter to load them when the fragment loads lazily. initData connects the
 * injected adapter to the ViewPager and the pager to the tab strip. lazyLoadData injects the
 * ARouter "type" argument and requests data of that type. The presenter then fills the adapter and
 * calls back refreshTabLayout, hideLoading or showError. Page changes and back presses go to the
 * video player first, and all videos are released when the fragment is destroyed.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.config.status.AppStatusSettingUtils;
import com.fenmevik.component.commonres.base.fragment.BackHandlerHelper;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.base.fragment.FragmentBackHandler;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.navigation.di.DaggerNewsNavigationFragmentComponent;
import com.fenmevik.component.newstwo.mvp.navigation.entity.AdvertTopBean;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Inject;

/**
 * 导航栏目
 */
@Route(path = "/news_two/video_navigation_fragment")
public class VideoNavigationFragment extends BaseLazyLoadFragment<NewsNavigationPresenter> implements NewsNavigationContract.View, FragmentBackHandler {

    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    @BindView(R2.id.base_loading_view)
    LoadingLayout loadingLayout;
    @BindView(R2.id.tab_add_tvId)
    TextView addTab;
    @Inject
    NewsNavigationAdapter mAdapter;
    /**
     * Set by ARouter.inject in lazyLoadData, so it holds the route argument only once that method
     * has run.
     */
    @Autowired(name = "type")
    String type;

    @Autowired(name = "/weather/service/weather_setting")
    WeatherService weatherService;

    @Override
    public void lazyLoadData() {
        // Injection runs just before the request, so type already holds the route argument when
        // requestData reads it.
        ARouter.getInstance().inject(this);
        requestData();
    }

    private void requestData() {
        mPresenter.requestNavigationData(type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_video_nav;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    //注入component
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewsNavigationFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The add-tab view is hidden in this fragment, so its click binding is never reached
        // through the UI.
        addTab.setVisibility(View.GONE);
        loadingLayout.setLoadingImage(R.drawable.loading_news_list);
        // Retrying from the error view repeats the same request with the current type.
        loadingLayout.setOnRetryClickListener(v -> requestData());
        viewPager.setAdapter(mAdapter);
        // Keeps up to 10 pages alive on each side of the current one, so moving among nearby tabs
        // does not rebuild their pages.
        viewPager.setOffscreenPageLimit(10);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Videos are released only when the current player is preparing.
                // goOnPlayOnPause runs on every page change.
                if (JZVideoPlayerManager.getCurrentJzvd() != null && (JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING || JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING_CHANGING_URL)) {
                    CommonVideoView.releaseAllVideos();
                }
                CommonVideoView.goOnPlayOnPause();

            }
        });
        // Called after setAdapter, because the tab strip takes its tab count and titles from the
        // pager's adapter.
        tabLayout.setViewPager(viewPager);

        //初始化状态栏文字颜色
        AppStatusSettingUtils.setTopStyle(this, Color.WHITE, 1);

    }

    @Override
    public void showLoading() {
        loadingLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        loadingLayout.showContent();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showError() {
        loadingLayout.showError();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void refreshTabLayout() {
        // Rebuilds the tab strip from the pager's adapter after the presenter has updated it.
        tabLayout.notifyDataSetChanged();
    }

    @Override
    public FragmentManager getViewFragmentManager() {
        // Returns the child manager, whose fragments are tied to this fragment's lifecycle rather
        // than to the activity.
        return getChildFragmentManager();
    }

    @Override
    public Context getViewActivity() {
        // getActivity returns null while the fragment is detached; the presenter passes this value
        // to HttpParams.getVerifyPath.
        return getActivity();
    }

    @OnClick({R2.id.tab_add_tvId})
    public void onClick(View v) {
        if (v.getId() == R.id.tab_add_tvId) {
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases players after super.onDestroy, so no video keeps playing once this fragment is
        // gone.
        JZVideoPlayer.releaseAllVideos();

    }

    /**
     * 用于与Activity中的onBackPressed绑定
     * 先由视频播放器处理返回，再交给子fragment中实现FragmentBackHandler接口的进行回退
     * 返回true/false 表示是否自行处理返回事件。
     */
    @Override
    public boolean onBackPressed() {
        // A back press consumed by the player or by a child handler returns true.
        if (JZVideoPlayer.backPress()) {
            return true;
        }
        return BackHandlerHelper.handleBackPress(this);

    }

    @Override
    public void getStatusViewImg(AdvertTopBean advertTopBean) {

    }
}
