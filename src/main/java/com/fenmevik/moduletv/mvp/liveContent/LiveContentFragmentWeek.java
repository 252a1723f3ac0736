/*
 * Shows a live TV or radio page made of a strip of channel tabs loaded from TvDataService, a pager
 * holding one room fragment, and a video or audio player. initData reads the router arguments,
 * sets the reporting fields, normalises mType and builds the pager. lazyLoadData then fetches the
 * channels, builds the tabs and passes the first channel through setData to the room fragment.
 * Play events posted on the bus tag tv/fragment_live_content_playParam store the stream address
 * and start the player that matches mType. Child fragment tags are saved and restored across
 * recreation so the existing room fragment is reused.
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.ReportFragment;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.jzvideoplayer.CommonMp3View;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.TvDataService;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoWeekRoomFragment;
import com.fenmevik.moduletv.mvp.zhiBoRoom.entity.PlayParamEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.internet.Bottomicons;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bzcoder.easyglide.EasyGlide;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * @Description : 直播内容页面
 */
@Route(name = "直播内容页面", path = "/tv/tv_live_content_fragment_week")
public class LiveContentFragmentWeek extends ReportFragment {
    @BindView(R2.id.tv_fragment_live_tab)
    CommonTabLayout channelTabLayout;
    @BindView(R2.id.tv_ragment_tablayoutId)
    TabLayout tabLayout;
    @BindView(R2.id.vp_live)
    ViewPager viewPager;
    // 视频播放器
    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;
    // 广播播放器
    @BindView(R2.id.broadcast_player)
    CommonMp3View broadcastPlayer;
    /**
     * The only page of the pager. setData forwards every chosen channel to it, so it must exist
     * before a tab is selected or channel data arrives; onCreate restores it after recreation.
     */
    ZhiBoWeekRoomFragment zhiBoRoomFragment;
    MyPagerAdapter adapter;
    /**
     * The adapter's getCount reads this list while getItem reads fragmentList, so both lists must
     * stay the same length.
     */
    private List<String> titles = new ArrayList<String>();
    private List<Fragment> fragmentList = new ArrayList<>();
    int tabId;
    private boolean isFirstPlay = true;
    /**
     * Stream address from the latest accepted play event; startPlay may append a time window to
     * it.
     */
    private String epg;
    /**
     * Channels from the last successful request, in the same order as the channel tabs, so a tab
     * position indexes straight into this list.
     */
    List<TvProgram> tvPrograms;
    private PlayParamEntity currentPlayParamEntity;

    @Autowired(name = "type")
    String mType;
    @Autowired(name = "name")
    String name;

    @Autowired(name = "gs_page_type")
    String gsPageType;

    @Autowired(name = "gs_report_state")
    boolean skipReport;

    /**
     * Reset to -1 each time setData switches channel.
     */
    public int playingTvProgramId = -1;

    TvDataService service;


    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_live_content_week;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The Retrofit service is looked up here and used later by requestTabData, so this must
        // run before lazyLoadData.
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(TvDataService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fills mType, name, gsPageType and skipReport from the arguments; the checks below read
        // them, so injection must come first.
        ARouter.getInstance().inject(this);

        // Only a page opened from 首页 reports its stay time, and skipReport can still turn that
        // off; any other gs_page_type always skips reporting.
        if (TextUtils.equals(gsPageType, "首页")) {
            eventCode = "APS0021";
            eventName = "频道停留时长";
            eventAction = name;
            pageType = "首页";

            eventObjectType = "C90";

            reportFragmentSkipState = skipReport;
        } else {
            reportFragmentSkipState = true;
        }

        videoPlayer.setLive(true);
        // Normalises mType: null becomes tv, a value containing tv_ becomes tv, one containing
        // radio_ becomes radio, and any other value is kept. For example, radio_music gives radio.
        if (mType == null) {
            mType = "tv";
        } else {
            if (mType != null && mType.contains("tv_")){
                mType ="tv";
            }else if (mType != null && mType.contains("radio_")) {
                mType ="radio";
            }
        }

        channelTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The position indexes tvPrograms, which is filled before the tabs are set. The
                // channel's first EPG entry is the address passed on.
                TvProgram tvProgram = tvPrograms.get(position);
                setData(tvProgram.getId(), tvProgram.getType(), tvProgram.getEpg().get(0), tvProgram.getLogo(), tvProgram.getName());
            }

            @Override
            public void onTabReselect(int position) {

            }

        });

        titles.add("直播间");

        // Skips building a second room fragment through the router when onCreate has already
        // restored one into the list.
        if (fragmentList.size() == 0) {
            zhiBoRoomFragment = (ZhiBoWeekRoomFragment) ARouter.getInstance().build("/tv/tv_live_room_fragment_week").navigation();
            fragmentList.add(zhiBoRoomFragment);
        }

        if (adapter == null) {
            adapter =  new MyPagerAdapter(getChildFragmentManager(), fragmentList, titles);
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
        }

        // With a single page the pager's tab strip is hidden, which happens whenever only the room
        // fragment was added.
        if (fragmentList != null && fragmentList.size() == 1) {
            tabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void lazyLoadData() {
        requestTabData();
    }


    public void requestTabData() {
        Map<String, String> params = new HashMap<>();
        // The type is radio when mType contains radio and tv otherwise. The user id is put into
        // params, but only the type is passed to getTVChannels.
        params.put("type", mType.contains("radio")?"radio":"tv");
        params.put("user_id", "" + UserInfoContainer.getUser().getId());

        // Runs the request on the io scheduler and retries failures through RetryWithDelay(3, 2).
        // It then maps and delivers the result on the main thread.
        service.getTVChannels(1036, params.get("type"))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .map(entity -> {
                    // Copies the code and message. Each FusionTvChannel becomes a TvProgram, and a
                    // failed response gets an empty list, so the data handed to the observer is
                    // never null.
                    BaseEntity<List<TvProgram>> baseEntity = new BaseEntity<>();
                    baseEntity.setCode(entity.getCode());
                    baseEntity.setMsg(entity.getMsg());
                    if (entity.isSuccess()) {
                        List<TvProgram> tvPrograms = new ArrayList<>();
                        for (FusionTvChannel channel : entity.getData()) {
                            tvPrograms.add(channel.toTvProgram());
                        }
                        baseEntity.setData(tvPrograms);
                    } else {
                        baseEntity.setData(new ArrayList<>());
                    }
                    return baseEntity;
                })
                .subscribe(new BaseObserver<BaseEntity<List<TvProgram>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<TvProgram>> tvListBaseEntity) {
                        // Tabs are rebuilt only for a successful, non-empty list while the view is
                        // still bound. Otherwise the previous tabs and tvPrograms stay as they
                        // were.
                        if (tvListBaseEntity.isSuccess()) {
                            if (tvListBaseEntity.getData() != null && tvListBaseEntity.getData().size() > 0) {

                                if (channelTabLayout != null) {
                                    tvPrograms = tvListBaseEntity.getData();
                                    ArrayList<CustomTabEntity> tabData = new ArrayList<>();
                                    for (int i = 0; i < tvPrograms.size(); i++) {
                                        final int index = i;
                                        // Each tab reads its title from the field tvPrograms by
                                        // index when asked. A later response that replaces
                                        // tvPrograms therefore changes the titles these entries
                                        // report.
                                        tabData.add(new CustomTabEntity() {
                                            @Override
                                            public String getTabTitle() {
                                                return tvPrograms.get(index).getName();
                                            }

                                            @Override
                                            public Bottomicons getBottom() {
                                                return null;
                                            }

                                            @Override
                                            public int getErectHeight() {
                                                return 0;
                                            }

                                            @Override
                                            public int getTabSelectedIcon() {
                                                return 0;
                                            }

                                            @Override
                                            public int getTabUnselectedIcon() {
                                                return 0;
                                            }
                                        });
                                    }
                                    channelTabLayout.setTabData(tabData);

                                    // A single channel needs no selector, so the channel strip is
                                    // hidden.
                                    if (tabData.size() == 1) {
                                        channelTabLayout.setVisibility(View.GONE);
                                    }


                                    // Selects the first channel without user action by passing its
                                    // id, type, first EPG entry, logo and name to setData.
                                    if (tvPrograms.size() > 0) {
                                        setData(tvPrograms.get(0).getId(), tvPrograms.get(0).getType(), tvPrograms.get(0).getEpg().get(0), tvPrograms.get(0).getLogo(), tvPrograms.get(0).getName());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    /**
     * Only bodyType "1" is handled; other or missing body types are ignored. Status 1 plays a time
     * window, 2 plays live, 3 shows a toast, and any other status does nothing.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tv/fragment_live_content_playParam")
    public void Event(PlayParamEntity playParamEntity) {
        if (!"1".equals(playParamEntity.getBodyType())) return;

        if (isFirstPlay) {
            isFirstPlay = false;
        }
        // startPlay reads this.epg rather than a parameter, so the address must be stored before
        // the status branch.
        this.epg = playParamEntity.getEpg();
        currentPlayParamEntity = playParamEntity;
        if (playParamEntity.getStatus() == 1) { // 直接播放
            // Status 1 plays a fixed window, so start and duration become the address suffix built
            // in startPlay.
            startPlay(playParamEntity.getPlay_time(), playParamEntity.getDuration(), playParamEntity.getTitle(),false, false, playParamEntity.getCover());
        } else if (playParamEntity.getStatus() == 2) { // 播放直播
            startPlay(0, 0, playParamEntity.getTitle(), true, false, playParamEntity.getCover());
        } else if (playParamEntity.getStatus() == 3) { // 提醒
            ToastUtils.showShort("节目暂未开播");

        }
    }

    private void startPlay(long start, long duration,String tvName, boolean isLive, boolean autoPlay, String cover) {
        // A time window is appended only when start and duration are both positive. With epg E,
        // start 1000 and duration 600 the address becomes E/1000,1600; live play passes zeros and
        // keeps E unchanged.
        String epg = this.epg + (start > 0 && duration > 0 ? "/" + start + "," + (start + duration) : "");
        // mType here is the type last stored by setData from the selected channel, so each
        // channel's own type picks the audio or video player.
        if (mType.contains("radio")) {
            // 如果直播间封面图不为空
            if (cover != null) {
                // The cover is loaded into the audio player's thumbnail as a circle, using the
                // video player's context.
                EasyGlide.loadCircleImage(videoPlayer.getContext(), cover, broadcastPlayer.thumbImageView);
            }
            // Only one player is visible at a time: the other one is hidden before this one is set
            // up.
            videoPlayer.setVisibility(View.GONE);
            broadcastPlayer.setLive(isLive);
            broadcastPlayer.setVisibility(View.VISIBLE);
            broadcastPlayer.setUp(epg, JZVideoPlayer.SCREEN_WINDOW_NORMAL, tvName);
            // Playback starts 500 ms later. The null check covers views cleared by unbinding in
            // the meantime.
            broadcastPlayer.postDelayed(() -> {
                if (broadcastPlayer == null) return;
                broadcastPlayer.startVideo();
            }, 500);
        } else {
            broadcastPlayer.setVisibility(View.GONE);
            videoPlayer.setLive(isLive);
            videoPlayer.setVisibility(View.VISIBLE);
            videoPlayer.setUp(epg, JZVideoPlayer.SCREEN_WINDOW_NORMAL);
            // The video branch uses the same 500 ms delay and null check as the audio branch.
            videoPlayer.postDelayed(() -> {
                if (videoPlayer == null) return;
                videoPlayer.startVideo();
            }, 500);
        }
    }

    public void setData(@Nullable int tabId, String mType, String epg, String logo, String name) {
        // Stores the channel id and type, which later decide the player in startPlay, then hands
        // everything to the room fragment. zhiBoRoomFragment must already be set by initData or
        // onCreate.
        playingTvProgramId = -1;
        this.tabId = tabId;
        this.mType = mType;
        zhiBoRoomFragment.setData(this.tabId, this.mType, epg, logo, name);

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isDataLoaded comes from the base class. Until data has loaded, visibility changes do not
        // resume any player.
        if (!isDataLoaded) {
            return;
        }
        // Resuming goes through static calls on both player classes. The null checks only confirm
        // that the views are still bound.
        if (isVisibleToUser) {
            if (broadcastPlayer != null) {
                CommonMp3View.goOnPlayOnResume();
            }

            if (videoPlayer != null) {
                CommonVideoView.goOnPlayOnResume();
            }

        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the tags recorded by the adapter so onCreate can find the existing child fragments
        // again.
        if (adapter != null && adapter.mTags != null)
            outState.putStringArrayList("fragmentLiveContentTags", adapter.mTags);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilds fragmentList and the zhiBoRoomFragment reference from the saved tags, which
        // lets the size check in initData skip creating a new room fragment.
        if (savedInstanceState == null) return;
        ArrayList<String> tags = savedInstanceState.getStringArrayList("fragmentLiveContentTags");
        if (tags == null) return;
        for (int i = 0; i < tags.size(); i++) {
            // Looks up each saved tag in the child fragment manager, which holds the pages the
            // adapter added.
            Fragment fragment = getChildFragmentManager().findFragmentByTag(tags.get(i));
            fragmentList.add(fragment);
            if (fragment instanceof ZhiBoWeekRoomFragment)
                zhiBoRoomFragment = (ZhiBoWeekRoomFragment) fragment;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the playing video or audio when the fragment leaves the foreground.
        JZVideoPlayer.goOnPlayOnPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        JZVideoPlayer.releaseAllVideos();
        if (currentPlayParamEntity != null)
            JZVideoPlayer.releaseAllVideos();
    }

    /**
     * Pager adapter over the shared fragmentList and titles lists. It records a tag for each page
     * it instantiates so the pages can be found again after recreation.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        private List<String> mTitles;
        private List<Fragment> mFragments;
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

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The tag uses the same android:switcher:<container id>:<item id> form that
            // FragmentPagerAdapter gives its fragments, so findFragmentByTag in onCreate matches
            // it.
            mTags.add(makeFragmentName(container.getId(), getItemId(position)));
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Shows the fragment in its own committed transaction in case it was left hidden.
            fragmentManager.beginTransaction().show(fragment).commit();
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager treat every page as changed on
            // notifyDataSetChanged and instantiate it again.
            return POSITION_NONE;
        }

        /**
         * 标记fragment 方便恢复
         */
        private String makeFragmentName(int viewId, long index) {
            return "android:switcher:" + viewId + ":" + index;
        }
    }
}
