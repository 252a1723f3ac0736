/*
 * Shows a strip of radio channels above a one-page pager and drives the shared audio player from
 * it. Lazy loading fetches the channel list, makes one tab per channel and hands the first
 * channel's id, type, first stream address, logo and name to the embedded room page. Choosing a
 * tab repeats that hand-off for that channel. Play parameters that arrive on an event-bus tag
 * build a stream URL from the stored address and pass it to the global audio player window. A
 * listener on that player switches the status icon between a still image and an animation, and
 * tapping the icon toggles play and pause.
 */
package com.fenmevik.moduletv.mvp.broadcast;

import android.graphics.drawable.AnimationDrawable;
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.GlobalMp3PlayerManger;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.bean.BasePlayInfo;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.player.IPlayerListener;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.player.IPlayerView;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.TvDataService;
import com.fenmevik.moduletv.mvp.liveContent.FusionTvChannel;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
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
 * Calls must come in a set order: service has to be set before requestTabData runs, and
 * zhiBoRoomFragment has to exist before the first setData. If either is missing, the channel
 * response ends in a NullPointerException.
 */
public class BroadcastFragmentWeekNoSeekBar extends BaseLazyLoadFragment {

    /**
     * The bound view fields are filled and later nulled by the view binding. Callbacks that arrive
     * after unbind can therefore find them null.
     */
    @BindView(R2.id.tv_fragment_live_tab)
    CommonTabLayout channelTabLayout;
    @BindView(R2.id.tv_ragment_tablayoutId)
    TabLayout tabLayout;
    @BindView(R2.id.vp_live)
    ViewPager viewPager;
    @BindView(R2.id.play_logo)
    ImageView play_logo;
    @BindView(R2.id.play_status_icon)
    ImageView play_status_icon;
    @BindView(R2.id.play_title)
    TextView play_title;


    /**
     * Page titles. getCount reads its value from this list, so it must stay the same length as
     * fragmentList.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Survives view recreation. onCreate may refill it from saved tags before initData runs, and
     * initData adds a page only while it is empty.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    MyPagerAdapter adapter;
    /**
     * Comes either from the router in initData or from the child fragment manager in onCreate.
     * setData forwards every channel choice to it.
     */
    ZhiBoWeekRoomFragment zhiBoRoomFragment;
    int tabId;
    /**
     * Set to "radio" in initData, then replaced by each channel's own type in setData. startPlay
     * plays only while this text contains "radio".
     */
    String mType;
    TvDataService service;
    /**
     * Null until the first successful response. Tab positions index straight into it.
     */
    List<TvProgram> tvPrograms;
    private PlayParamEntity currentPlayParamEntity;
    private String epg;//当前播放地址
    /**
     * Fetched lazily from the global player manager on the first play. While it is null, taps on
     * the status icon do nothing.
     */
    private IPlayerView iPlayerView;
    private boolean isFirstPlay = true;


    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_live_broadcast_content_week_noseekbar;
    }

    /**
     * 第一次初始化数据
     */
    @Override
    public void lazyLoadData() {

        requestTabData();

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(TvDataService.class);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Gives startPlay a playable type before any channel has been chosen.
        mType="radio";
        channelTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab positions match list indices because the tabs were built from this same list
                // in order. Each program must carry at least one stream address, since only index
                // 0 is used.
                TvProgram tvProgram = tvPrograms.get(position);
                setData(tvProgram.getId(),tvProgram.getType(),tvProgram.getEpg().get(0),tvProgram.getLogo(),tvProgram.getName());
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Both guards stop a repeated initData, or a list already restored in onCreate, from
        // adding a second room page.
        if (titles.isEmpty()) {
            titles.add("直播间");
        }
        if (fragmentList.size() == 0) {
            // The router returns a new fragment instance, and the cast requires the route to
            // resolve to ZhiBoWeekRoomFragment.
            zhiBoRoomFragment=(ZhiBoWeekRoomFragment)ARouter.getInstance().build("/tv/tv_live_room_fragment_week").navigation();
            fragmentList.add(zhiBoRoomFragment);
        }

        // The adapter is kept across view rebuilds so that its tag list survives until
        // onSaveInstanceState.
        if (adapter == null) {
            adapter = new MyPagerAdapter(getChildFragmentManager(), fragmentList, titles);
        }
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // When there is only one page, the page-title strip is hidden, because there is nothing to
        // switch to.
        if (fragmentList != null && fragmentList.size() == 1) {
            tabLayout.setVisibility(View.GONE);
        }


    }


    @OnClick({R2.id.play_status_icon})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.play_status_icon) {
            // Before the first play, no player exists, so the tap is ignored.
            if (iPlayerView == null) {
                return;
            }

            // The window is brought back first, so the player controls can be seen while playback
            // resumes.
            if (!GlobalMp3PlayerManger.getInstance().isViewShowInWindow()) {
                GlobalMp3PlayerManger.getInstance().showInWindow();
            }

            if (iPlayerView.isPlaying()) {
                iPlayerView.pause();
            } else {
                iPlayerView.start();

            }
        }
    }


    /**
     * 请求导航tab数据
     */
    public void requestTabData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "radio");
        map.put("user_id", UserInfoContainer.getUser().getId() + "");
        // Only the fixed arguments select the channels, and network errors are retried with a
        // delay before they reach onFail. Because observeOn comes before map, the mapping below
        // runs on the main thread.
        service.getTVChannels(1036, "radio")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .map(baseEntity -> {
                    BaseEntity<List<TvProgram>> tvProgramBaseEntity = new BaseEntity<>();
                    tvProgramBaseEntity.setCode(baseEntity.getCode());
                    tvProgramBaseEntity.setMsg(baseEntity.getMsg());
                    if (baseEntity.isSuccess()) {
                        List<TvProgram> tvProgramsList = new ArrayList<>();
                        for (FusionTvChannel tvChannel : baseEntity.getData()) {
                            tvProgramsList.add(tvChannel.toTvProgram());
                        }
                        tvProgramBaseEntity.setData(tvProgramsList);
                    } else {
                        tvProgramBaseEntity.setData(new ArrayList<>());
                    }

                    return tvProgramBaseEntity;
                })
                .subscribe(new BaseObserver<BaseEntity<List<TvProgram>>>() {


                    @Override
                    public void onSuccess(BaseEntity<List<TvProgram>> listBaseEntity) {
                        // channelTabLayout is checked because the view may have been unbound
                        // before the response arrived.
                        if (listBaseEntity.isSuccess() && listBaseEntity.getData() != null && listBaseEntity.getData().size() > 0 && channelTabLayout != null) {
                            tvPrograms = listBaseEntity.getData();
                            ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
                            for (int i = 0; i < tvPrograms.size(); i++) {
                                int finalI = i;
                                // Each entry reads its title from tvPrograms at the captured index
                                // when it is asked for. Null and zero icons give text-only tabs.
                                tabEntities.add(new CustomTabEntity() {
                                    @Override
                                    public String getTabTitle() {
                                        return tvPrograms.get(finalI).getName();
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
                            // A single channel hides the strip, but its tab data is still set and
                            // it still starts playing below.
                            if(tabEntities.size()==1){
                                channelTabLayout.setVisibility(View.GONE);
                            }
                            channelTabLayout.setTabData(tabEntities);

                            if (tvPrograms.size() > 0) {
                                // Selects the first channel automatically, in the same way a tap
                                // on tab 0 would.
                                setData(tvPrograms.get(0).getId(),tvPrograms.get(0).getType(),tvPrograms.get(0).getEpg().get(0),tvPrograms.get(0).getLogo(),tvPrograms.get(0).getName());
                            }
                        }
                    }

                    // Failures show a short message: no tabs appear and nothing plays.
                    @Override
                    public void onFail(Throwable e) {
                        ToastUtils.showShort("频道加载失败");
                    }
                });
    }

    /**
     * Status 1 replays a time window and status 2 plays the live stream. Status 3 only shows a
     * toast, and any other status is ignored. Either way, epg and currentPlayParamEntity are
     * updated first.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tv/fragment_live_content_playParam")
    public void Event(PlayParamEntity playParamEntity) {

        if (isFirstPlay) {
            isFirstPlay = false;
        }

        this.epg = playParamEntity.getEpg();
        currentPlayParamEntity = playParamEntity;
        if (playParamEntity.getStatus() == 1) {
            startPlay(playParamEntity.getPlay_time(), playParamEntity.getDuration(), playParamEntity.getTitle(), false, false,playParamEntity.getCover());
        } else if (currentPlayParamEntity.getStatus() == 2) {
            startPlay(0, 0, playParamEntity.getTitle(), true, false,playParamEntity.getCover());
        } else if (playParamEntity.getStatus() == 3) {
            ToastUtils.showShort("节目暂未开播");
            return;
        }

    }


    /**
     * The player is created or reused first. The current stream is then stopped before the new
     * data is set, and the window is shown before start, so the new URL plays in the visible
     * window.
     */
    private void showPlayerViewInWindow(String vid, String pic, String title) {


        initPlayer();
        BasePlayInfo playInfo = new BasePlayInfo();
        playInfo.setUrl(vid);
        playInfo.setPic(pic);
        playInfo.setTitle(title);
        iPlayerView.stop();
        GlobalMp3PlayerManger.getInstance().setPlayData(playInfo);
        GlobalMp3PlayerManger.getInstance().showInWindow();
        iPlayerView.start();
    }

    /**
     * Attaches the listener only once. The player reference then stays until onDestroy detaches
     * it.
     */
    private void initPlayer() {

        if (iPlayerView != null) {
            return;
        }
        iPlayerView = GlobalMp3PlayerManger.getInstance().getiPlayerView();
        iPlayerView.setPlayerListener(iPlayerListener);
    }




    /**
     * If both playTime and duration are positive, the range is appended to the address. For
     * example, epg "x" with playTime 1000 and duration 600 gives "x/1000,1600". Otherwise the bare
     * address is used.
     */
    private void startPlay(long playTime, long duration, String programTitle, boolean isLive, boolean isStartDrag, String cover) {
        String playUrl = "";
        if (playTime > 0 && duration > 0) {
            playUrl = epg + "/" + playTime + "," + (playTime + duration);
        } else {
            playUrl = epg + "";
        }
        if(mType.contains("radio")) {
            // The logo is left as it is when there is no cover, and the title is left as it is
            // when the title is empty.
            if (cover!=null){
                EasyGlide.loadImage(getContext(), cover, play_logo);
            }

            if (!TextUtils.isEmpty(programTitle)) {
                play_title.setText(programTitle);
            }
            showPlayerViewInWindow(playUrl, cover, programTitle);
        }
    }


    /**
     * Stores the channel's own type in mType, but always forwards "radio" to the room page.
     * playingTvProgramId is reset to -1 on every switch.
     */
    public void setData(@Nullable int id, String type,String epg,String logo,String title) {
        playingTvProgramId = -1;
        this.tabId = id;
        this.mType = type;
        zhiBoRoomFragment.setData(this.tabId,"radio",epg,logo,title);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // isDataLoaded comes from the base class.
        if (!isDataLoaded) {//如果没有加载成功过,不进行后面逻辑
            return;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the tag of every page the adapter created, so that onCreate can find those pages
        // again after the fragment is recreated.
        if (adapter != null && adapter.mTags!=null){
            outState.putStringArrayList("fragmentLiveContentTags", adapter.mTags);
        }
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState==null){
            return;
        }
        // Rebuilds fragmentList from the child fragments the system restored. The room page found
        // here is the one setData will talk to.
        ArrayList<String> mTags = savedInstanceState.getStringArrayList("fragmentLiveContentTags");
        if (mTags == null) {
            return;
        }
        for (int i = 0; i < mTags.size(); i++) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag(mTags.get(i));
            fragmentList.add(fragment);
            if (fragment instanceof ZhiBoWeekRoomFragment){
                zhiBoRoomFragment=(ZhiBoWeekRoomFragment)fragment;
            }
        }
    }

    /**
     * 播放控制器监听
     */


    private IPlayerListener iPlayerListener = new IPlayerListener() {
        @Override
        public void onPrepared(IPlayerView mplayer) {
            startAudioSwitchAnimate();
        }

        @Override
        public void onCompleted(IPlayerView mplayer) {
            play_status_icon.setBackgroundResource(R.drawable.ico_brocast_play_list);
        }

        @Override
        public void onInfo(IPlayerView mplayer, long what, long extra) {
        }

        @Override
        public void onError(IPlayerView mplayer, long what, long extra) {
            play_status_icon.setBackgroundResource(R.drawable.ico_brocast_play_list);
        }

        @Override
        public void onProgress(IPlayerView mplayer, long percent, long duration) {

        }

        @Override
        public void onPause(IPlayerView mplayer) {
            play_status_icon.setBackgroundResource(R.drawable.ico_brocast_play_list);
        }

        @Override
        public void onStart(IPlayerView mplayer) {
            startAudioSwitchAnimate();
        }

        @Override
        public void onStop(IPlayerView mplayer) {
            play_status_icon.setBackgroundResource(R.drawable.ico_brocast_play_list);
        }

        //切换为播放中的动画图标
        private void startAudioSwitchAnimate() {
            play_status_icon.setBackgroundResource(R.drawable.public_broadcast_anim_audio);
            AnimationDrawable animationDrawable = (AnimationDrawable) play_status_icon.getBackground();
            animationDrawable.start();
        }
    };


    /**
     * -1 means that no program is marked as playing. setData resets it to -1.
     */
    public int playingTvProgramId = -1;

    @Override
    public void onPause() {
        super.onPause();
        // Pauses any video held by the video player library when this fragment leaves the
        // foreground.
        JZVideoPlayer.goOnPlayOnPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        JZVideoPlayer.releaseAllVideos();
        if (currentPlayParamEntity != null) {
            JZVideoPlayer.releaseAllVideos();
        }

        if (iPlayerView != null) {
            // Detaching the listener and dropping the reference keeps the shared player from
            // calling into the destroyed fragment's views.
            iPlayerView.removerPlayerListener(iPlayerListener);
            iPlayerView = null;
        }
    }

    /**
     * Pages come from mFragments, while getCount comes from mTitles.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragments;
        private List<String> mTitles;
        /**
         * Tags in the same form the base adapter uses, so findFragmentByTag can locate restored
         * pages. Every instantiateItem call appends one tag.
         */
        public ArrayList<String> mTags;
        public FragmentManager fragmentManager;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm);
            mFragments = fragments;
            mTitles = titles;
            mTags = new ArrayList<>();
            this.fragmentManager = fm;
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

        private String makeFragmentName(int viewId, long item_id) {
            // For example, container id 7 and item id 0 give "android:switcher:7:0".
            return "android:switcher:" + viewId + ":" + item_id;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            mTags.add(makeFragmentName(container.getId(), getItemId(position)));
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Makes sure a page that was hidden through the fragment manager becomes visible again
            // when it is reattached.
            fragmentManager.beginTransaction().show(fragment).commit();
            return fragment;

        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Makes every notifyDataSetChanged treat every page as changed, so the pager rebuilds
            // all of them.
            return POSITION_NONE;
        }
    }

}
