/*
 * A lazily loaded fragment that shows a tabbed pager of news channels under a header with a
 * weather badge and shortcut icons, and leaves the data loading to its presenter. Dagger supplies
 * the presenter and the pager adapter through setupFragmentComponent. initData then wires the
 * pager, tabs and loading layout, and lazyLoadData injects the routed fields before it starts
 * requests. The presenter reports back through showLoading, hideLoading, showError and
 * refreshTabLayout. Video playback is coordinated through JZVideoPlayerManager's current player: a
 * page switch releases a player that is still preparing, destroy releases all players, and back
 * presses reach the player first.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BackHandlerHelper;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.base.fragment.FragmentBackHandler;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.OnWeatherCallBack;
import com.fenmevik.component.commonservice.weather.WeatherBean;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.navigation.di.DaggerNewsNavigationFragmentComponent;
import com.fenmevik.component.newstwo.mvp.navigation.entity.AdvertTopBean;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Inject;

/**
 * The fragment is reachable by this ARouter path, and it receives back presses through
 * FragmentBackHandler.
 */
@Route(path = "/news/more_navigation_fragment")
public class MoreNavigationFragment extends BaseLazyLoadFragment<NewsNavigationPresenter> implements NewsNavigationContract.View, FragmentBackHandler {

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @Inject
    NewsNavigationAdapter mAdapter;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.base_loading_view)
    LoadingLayout loadingLayout;
    @BindView(R.id.iv_weather_logo)
    ImageView ivWeatherLogo;
    @BindView(R.id.tv_weather_logo)
    TextView tvWeatherLogo;
    /**
     * Set when ARouter.inject runs in lazyLoadData, so it is still null before the first lazy
     * load.
     */
    @Autowired(name = "/weather/service/weather_setting")
    WeatherService weatherService;
    @BindView(R.id.tab_add_tvId)
    TextView addTab;

    /**
     * Read from the arguments key "type" and passed to the presenter to pick which navigation data
     * to request.
     */
    @Autowired(name = "type")
    String type;

    @Override
    public void lazyLoadData() {
        // Injection has to run before requestData, because type and weatherService are read there.
        ARouter.getInstance().inject(this);
        rlSearch.setVisibility(View.GONE);
        requestData();
    }

    /**
     * Also used by the retry listener, so a retry asks again for both the channel data and the
     * weather.
     */
    private void requestData() {
        mPresenter.requestNavigationData(type);
        //天气
        if (weatherService != null) {
            weatherService.getBaseWeatherData(new OnWeatherCallBack() {
                @Override
                public void loadBaseWeatherData(BaseWeatherBean baseWeatherBean) {
                    // Only the first live entry is shown, so getLives() must hold at least one. A
                    // temperature of "25", for example, becomes "25 C°".
                    if (baseWeatherBean != null) {
                        tvWeatherLogo.setText(baseWeatherBean.getLives().get(0).getTemperature() + " C°");
                        ivWeatherLogo.setImageResource(baseWeatherBean.getLives().get(0).getWeatherIcon());
                    }
                }

                @Override
                public void loadAllWeatherData(AllWeatherBean allWeatherBean) {
                    //do nothing
                }

                @Override
                public void loadNewWeatherData(WeatherBean weatherBean) {
                }

            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_video_nav;
    }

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
        // The add-channel button is hidden, and its click branch is empty anyway.
        addTab.setVisibility(View.GONE);
        loadingLayout.setLoadingImage(R.mipmap.loading_news_list);
        // A retry on the error view reruns the full request.
        loadingLayout.setOnRetryClickListener(view -> MoreNavigationFragment.this.requestData());
        viewPager.setAdapter(mAdapter);
        // Keeps up to 10 pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(10);//最大条数
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // release videos that are still preparing
                if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                    // Only a current player that is preparing is released. The call below runs on
                    // every page switch whatever the state.
                    if (JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING ||
                            JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING_CHANGING_URL) {
                        CommonVideoView.releaseAllVideos();
                    }
                }
                CommonVideoView.goOnPlayOnPause();

            }
        });
        // Must come after setAdapter, because the tab layout builds its tabs from the pager's
        // adapter.
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {
        // The presenter's loading states map straight onto the loading layout, and hideLoading
        // reveals the content.
        loadingLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        loadingLayout.showContent();
    }

    @Override
    public void showError() {
        loadingLayout.showError();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void changeAddress(String address) {

    }

    public void isTabAppointAddress(String address) {

    }

    @Override
    public void getStatusViewImg(AdvertTopBean top) {
    }

    @Override
    public void refreshTabLayout() {

        // Called by the presenter after the channel data changes, so the tab titles are rebuilt
        // from the adapter.
        tabLayout.notifyDataSetChanged();

    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public FragmentManager getViewFragmentManager() {
        // Pages and dialogs placed here become children of this fragment and follow its lifecycle.
        return getChildFragmentManager();
    }

    @Override
    public Context getViewActivity() {
        return getActivity();
    }

    /**
     * One handler serves all six views whose listeners are wired in the view binding.
     */
    @OnClick({R.id.iv_top_search, R.id.iv_weather_logo, R.id.tv_weather_logo, R.id.iv_tel, R.id.iv_report, R.id.tab_add_tvId})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_top_search) {
            ARouter.getInstance().build("/search/search_activity").navigation();
        } else if (view.getId() == R.id.iv_tel) {//打开电话列表
            DialogFragment dialogFragment = (DialogFragment) ARouter.getInstance().build("/common_page/tel_dialog_fragment").navigation();
            // The routed fragment is cast to DialogFragment and shown in the child manager under
            // the tag "TEL".
            dialogFragment.show(getChildFragmentManager(), "TEL");
        } else if (view.getId() == R.id.iv_report) {//爆料

            ARouter.getInstance()
                    .build("/news_two/news_activity_and_factlist_activity")
                    .navigation();

        } else if (view.getId() == R.id.iv_weather_logo || view.getId() == R.id.tv_weather_logo) {//天气
            ARouter.getInstance()
                    .build("/weather/weather_activity")
                    .navigation();
        } else if (view.getId() == R.id.tab_add_tvId) {//修改频道

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any playing video once the fragment goes away.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public boolean onBackPressed() {
        // True when the video player handles the press itself, for example by leaving full screen.
        if (JZVideoPlayer.backPress()) {
            return true;
        }
        // Otherwise child fragments get the back press. This method reports whether they
        // consumed it.
        return BackHandlerHelper.handleBackPress(this);
    }
}
