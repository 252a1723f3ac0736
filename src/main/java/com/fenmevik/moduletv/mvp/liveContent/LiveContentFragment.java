/*
 * Hosts a live-TV page made of a channel TabLayout, a ViewPager holding one room fragment, and a
 * shared video player. requestTabData fetches the channels, rebuilds the channel tabs and selects
 * the first one, and every channel choice reaches the room fragment through setData. Events on the
 * playParam tag carry a PlayParamEntity whose status decides between time-shifted playback, live
 * playback or a toast, with a STOP report for the previous item. service must be set by
 * setupFragmentComponent before requestTabData, and onCreate restores the room fragment by tag
 * before initData would create one.
 */
package com.fenmevik.moduletv.mvp.liveContent;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chinablue.report.ReportActionType;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.TvDataService;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomFragment;
import com.fenmevik.moduletv.mvp.zhiBoRoom.entity.PlayParamEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 直播内容
 */
@Route(path = "/tv/tv_live_content_fragment", name = "直播内容页面")
public class LiveContentFragment extends BaseLazyLoadFragment {

    /**
     * Id of the channel last passed to setData; Event uses it to find that channel's epg when the
     * event carries none.
     */
    int tabId;
    String mType;

    @BindView(R2.id.vp_fragment)
    ViewPager viewPager;
    @BindView(R2.id.tl_fragment)
    TabLayout tabLayout;
    @BindView((R2.id.videoPlayer))
    CommonVideoView videoPlayer;
    @BindView(R2.id.tl_fragment_live_channel)
    TabLayout channelTabLayout;

    TvDataService service;
    /**
     * Null until the first successful tab response; channel tab positions index into it because
     * the tabs are added in list order.
     */
    List<TvProgram> tvPrograms;
    ZhiBoRoomFragment zhiBoRoomFragment;
    /**
     * Reset to -1 on every channel switch in setData.
     */
    public int playingTvProgramId = -1;
    /**
     * The first event has no earlier item to report as stopped, so the STOP report is skipped
     * once.
     */
    private boolean isFirstPlay = true;

    @Override
    public void lazyLoadData() {
        requestTabData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_live_content;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager()
                .obtainRetrofitService(TvDataService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        videoPlayer.setLive(true);
        channelTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switches the room fragment to the tapped channel's id and type.
                setData(tvPrograms.get(tab.getPosition()).getId(), tvPrograms.get(tab.getPosition()).getType());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        titles.add("直播间");
        // After recreation, onCreate has already put the restored room fragment here, so a new one
        // is built through ARouter only when the list is empty.
        if (fragmentList.size() == 0) {
            zhiBoRoomFragment = (ZhiBoRoomFragment) ARouter.getInstance().build("/tv/tv_live_room_fragment").navigation();
            fragmentList.add(zhiBoRoomFragment);
        }

        // The adapter is created once, on the child FragmentManager, so the page fragment belongs
        // to this fragment.
        if (adapter == null) {
            adapter = new MyPagerAdapter(getChildFragmentManager(), fragmentList, titles);
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
        }
        // With only the room page, the page tab strip is hidden and just the channel tabs stay
        // visible.
        if (fragmentList != null && fragmentList.size() == 1) {
            tabLayout.setVisibility(View.GONE);
        }

    }


    public void requestTabData() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "tv");
        // The user object from UserInfoContainer is dereferenced directly, so it must be set
        // before loading.
        params.put("user_id", UserInfoContainer.getUser().getId() + "");
        service.getLivesTab(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<List<TvProgram>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<TvProgram>> data) {
                        if (data.isSuccess() && data.getData() != null) {
                            // The response replaces the whole channel list, and the tabs are
                            // rebuilt from it.
                            tvPrograms = data.getData();
                            channelTabLayout.removeAllTabs();
                            for (int i = 0; i < tvPrograms.size(); i++) {
                                channelTabLayout.addTab(channelTabLayout.newTab().setText(tvPrograms.get(i).getName()));
                            }
                            if (tvPrograms.size() > 0) {
                                // The first channel is loaded right away, so the room has content
                                // without a tap.
                                setData(tvPrograms.get(0).getId(), tvPrograms.get(0).getType());
                            }

                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Failures left after the retries are only logged, and the existing tabs
                        // and list stay as they were.
                        LogUtils.i("TvDebug", "ee=" + e.getMessage());
                    }
                });
    }

    private PlayParamEntity currentPlayParamEntity;
    private String epg;

    @Subscriber(mode = ThreadMode.MAIN, tag = "tv/fragment_live_content_playParam")
    public void Event(PlayParamEntity playParamEntity) {
        if (isFirstPlay) {
            isFirstPlay = false;
        } else {
            // Reports the previous item as stopped; its id must parse as an int.
            NewsBlueReportUtil.pushAction(Integer.parseInt(currentPlayParamEntity.getId()), ReportActionType.STOP.getValue(), "");
        }
        epg = playParamEntity.getEpg();
        // The room's programme lists carry no stream, so the selected channel's own epg is used.
        if (epg == null && tvPrograms != null) {
            // The last matching channel with a non-empty epg list wins; if none matches, epg stays
            // null.
            for (TvProgram channel : tvPrograms) {
                if (channel.getId() == tabId && channel.getEpg() != null && !channel.getEpg().isEmpty()) epg = channel.getEpg().get(0);
            }
        }
        // Stored before startPlay, which reads its id for the player.
        currentPlayParamEntity = playParamEntity;
        // Status follows FusionTvProgram's codes: 1 replays a time range, 2 plays live from the
        // plain epg, and 3 only shows a toast. Any other value does nothing beyond updating epg
        // and the stored entity.
        if (playParamEntity.getStatus() == 1) {
            startPlay(playParamEntity.getPlay_time(), playParamEntity.getDuration(), playParamEntity.getTitle(), false, false, playParamEntity.getCover());
        } else if (playParamEntity.getStatus() == 2) {
            startPlay(0, 0, playParamEntity.getTitle(), true, false, playParamEntity.getCover());
        } else if (playParamEntity.getStatus() == 3) {
            ToastUtils.showShort("节目暂未开播");
            return;
        }
    }

    /**
     * Builds the URL from the epg field: with epg E, time 1000 and duration 3000 it is
     * E/1000,4000, while a time of 0 or less leaves the plain epg for live playback.
     */
    private void startPlay(long time, long duration, String title, boolean isLive, boolean isAd, String cover) {
        videoPlayer.setPlayId(Integer.parseInt(currentPlayParamEntity.getId()));
        String url = "";
        url = epg + (time > 0 ? ("/" + time + "," + (time + duration)) : "");
        videoPlayer.setLive(isLive);
        videoPlayer.setVisibility(View.VISIBLE);
        videoPlayer.setUp(url, JZVideoPlayer.SCREEN_WINDOW_NORMAL);
        videoPlayer.startVideo();
    }

    /**
     * 切换频道
     *
     */
    public void setData(@Nullable int id, String type) {
        // Called on tab selection and after loading tabs; zhiBoRoomFragment must already be set by
        // initData or onCreate.
        playingTvProgramId = -1;
        tabId = id;
        mType = type;
        zhiBoRoomFragment.setData(tabId + "", mType);
    }



    /**
     * 页面可见时恢复播放
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Nothing is resumed until the base class reports the data as loaded.
        if (!isDataLoaded) return;
        if (isVisibleToUser) {
            if (null != videoPlayer) {
                CommonVideoView.goOnPlayOnResume();
            }
        }
    }

    /**
     * Serves the fixed fragmentList and records each page's fragment tag so that
     * onSaveInstanceState can save them.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragments;
        private List<String> mTitles;
        public FragmentManager fragmentManager;
        public ArrayList<String> mTags;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm);
            mFragments = fragments;
            mTitles = titles;
            mTags = new ArrayList<>();
            fragmentManager = fm;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mTitles.size();
        }

        /**
         * Uses the same tag format FragmentPagerAdapter gives the fragments it adds, so onCreate
         * can find them again with findFragmentByTag.
         */
        private String makeFragmentName(int viewId, long item_id) {
            return "android:switcher:" + viewId + ":" + item_id;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A tag is appended on every instantiation, including repeats for the same position.
            mTags.add(makeFragmentName(container.getId(), getItemId(position)));
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Makes the page fragment visible in a separate transaction after the base adapter
            // attaches or reuses it.
            fragmentManager.beginTransaction().show(fragment).commit();
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager treat every page as changed whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }
    }

    MyPagerAdapter adapter;

    /**
     * 在系统内存不足,activity需要重建时,保存Fragment状态,免得activity重建后fragment发生重叠,错乱
     * 旋转屏幕时会调用
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (adapter != null && adapter.mTags != null) {
            // The recorded tags are saved so that onCreate can reattach the same child fragments
            // instead of adding new ones.
            outState.putStringArrayList("fragmentLiveContentTags", adapter.mTags);
        }
        super.onSaveInstanceState(outState);
    }

    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) return;
        ArrayList<String> keys = savedInstanceState.getStringArrayList("fragmentLiveContentTags");
        if (keys == null) return;
        for (int i = 0; i < keys.size(); i++) {
            // Each saved tag is looked up in the child FragmentManager, and the room fragment
            // found this way becomes zhiBoRoomFragment again.
            Fragment fragment = getChildFragmentManager().findFragmentByTag(keys.get(i));
            fragmentList.add(fragment);
            if (fragment instanceof ZhiBoRoomFragment) {
                zhiBoRoomFragment = (ZhiBoRoomFragment) fragment;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared player whenever this fragment pauses; setUserVisibleHint resumes it.
        JZVideoPlayer.goOnPlayOnPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reports the last item as stopped only if one was ever played and its id is non-empty.
        if (null != currentPlayParamEntity && !TextUtils.isEmpty(currentPlayParamEntity.getId()))
            NewsBlueReportUtil.pushAction(Integer.parseInt(currentPlayParamEntity.getId()), ReportActionType.STOP.getValue(), "");
        // Releases every player instance when the fragment is destroyed.
        JZVideoPlayer.releaseAllVideos();
    }
}
