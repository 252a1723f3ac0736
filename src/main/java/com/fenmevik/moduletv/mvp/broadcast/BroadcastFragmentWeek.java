/*
 * Shows a radio channel page. It fetches the radio channel list and turns each channel into a tab
 * on channelTabLayout, and selecting a tab hands that channel's id, type, first EPG entry, logo
 * and name to one embedded ZhiBoWeekRoomFragment inside a ViewPager. Playback requests come back
 * as an EventBus event carrying play parameters. Those build a stream URL from the EPG value and
 * play it in the global floating MP3 player, whose listener drives the play icon and seek bar
 * here. The room fragment must exist before setData runs, so onCreate restores it from saved tags
 * and initData creates it when the list is still empty.
 */
package com.fenmevik.moduletv.mvp.broadcast;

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
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.GlobalMp3PlayerManger;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.bean.BasePlayInfo;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.player.IPlayerListener;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.player.IPlayerView;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.view.FloatMp3View;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.ReportFragment;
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
import io.reactivex.functions.Function;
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
 * Registered under this route so other modules can build the fragment through ARouter and pass
 * name, page type and report flag as arguments.
 */
@Route(path = "/tv/tv_broadcast_fragment_week")
public class BroadcastFragmentWeek extends ReportFragment implements SeekBar.OnSeekBarChangeListener {

    //类型，直播还是广播
    String mType;
    /**
     * Channel name from the route arguments, used as the report action on the home page type.
     */
    @Autowired(name = "name")
    String name;
    @Autowired(name = "gs_page_type")
    String gsPageType;

    /**
     * Copied into the base fragment's skip state only when the page type matches the home value;
     * every other page type forces skipping.
     */
    @Autowired(name = "gs_report_state")
    boolean skipReport;
    @BindView(R2.id.channelTabLayout)
    CommonTabLayout channelTabLayout;
    /**
     * Id of the channel last passed to setData; it is forwarded to the room fragment.
     */
    int tabId;
    TvDataService service;
    /**
     * Channel list from the last successful fetch; tab positions index straight into it, so it is
     * only replaced together with new tab data.
     */
    List<TvProgram> tvPrograms;
    /**
     * Base fragment's lazy-load hook; the channel fetch starts here rather than in initData.
     */
    @Override
    public void lazyLoadData() {
        requestTabData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_live_broadcast_content_week;
    }

    /**
     * The Retrofit service is taken from the activity's app component, so the fragment must be
     * attached before this runs.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(TvDataService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection must come before the page type check below, otherwise gsPageType, name and
        // skipReport are still unset.
        ARouter.getInstance().inject(this);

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
        // Default type before any channel is chosen; setData later overwrites it with the selected
        // program's own type, which startPlay checks.
        mType = "radio";
        channelTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) { //tab选中
                // Position comes from tabs built out of tvPrograms in the same order, so it
                // indexes the matching program.
                TvProgram program = tvPrograms.get(position);
                if(!TextUtils.isEmpty(program.getName()))
                play_title.setText(program.getName());
                // Passes only the first EPG entry of the program, the same way the default
                // selection after loading does.
                setData(program.getId(),program.getType(),program.getEpg().get(0),program.getLogo(),program.getName());
            }
            @Override public void onTabReselect(int position) {
            }
        });

        // The guards keep a restored state from adding a second title, fragment or adapter when
        // initData runs again.
        if (titles.isEmpty()) {
            titles.add("直播间");
        }
        // onCreate may already have filled fragmentList from saved tags; only when it is empty is
        // a fresh room fragment built through its route and kept in zhiBoRoomFragment.
        if (fragmentList.size() == 0) {
            fragmentList.add(zhiBoRoomFragment = (ZhiBoWeekRoomFragment) ARouter.getInstance().build("/tv/tv_live_room_fragment_week").navigation());
        }
        if (adapter == null) {
            adapter = new MyPagerAdapter(getChildFragmentManager(), fragmentList, titles);
        }
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // With a single page, here always the room fragment, the page tab strip is hidden.
        if(fragmentList != null && fragmentList.size() == 1) {
            tabLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Toggles playback of the global player.
     */
    @OnClick(R2.id.play_status_icon)
    public void onClick(View v) {
        if (v.getId() == R.id.play_status_icon) {
            // No player is attached until the first play event, so the click does nothing before
            // that.
            if (null == iPlayerView) return;
            // Brings the floating window back if it was closed, so the user can see what resumes.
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
     * Fetches the radio channel list and, on success, builds the tabs and selects the first
     * channel.
     */
    public void requestTabData(){
        Map<String, String> data = new HashMap<>();
        data.put("type", "radio");
        data.put("user_id", UserInfoContainer.getUser().getId() + "");
        // The request runs on the IO thread and is retried as RetryWithDelay(3, 2) sets on error;
        // results, including the map below, are handled on the main thread.
        service.getTVChannels(1036,"radio")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseEntity<List<FusionTvChannel>>, BaseEntity<List<TvProgram>>>() {
                    @Override
                    public BaseEntity<List<TvProgram>> apply(BaseEntity<List<FusionTvChannel>> listBaseEntity) throws Exception {
                        BaseEntity<List<TvProgram>> returnEntity = new BaseEntity<>();
                        returnEntity.setCode(listBaseEntity.getCode());
                        returnEntity.setMsg(listBaseEntity.getMsg());
                        if (listBaseEntity.isSuccess()) {
                            List<TvProgram> tvProgramList = new ArrayList<>();
                            for (FusionTvChannel item : listBaseEntity.getData()) {
                                tvProgramList.add(item.toTvProgram());
                            }
                            returnEntity.setData(tvProgramList);
                        } else {
                            returnEntity.setData(new ArrayList<>());
                        }
                        return returnEntity;
                    }
                })
                .subscribe(new BaseObserver<BaseEntity<List<TvProgram>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<TvProgram>> tvProgramBaseEntity) {
                        // Stops if the call failed, no channels came back, or the view is already
                        // unbound (channelTabLayout null); tvPrograms is then left as it was.
                        if (!tvProgramBaseEntity.isSuccess() || tvProgramBaseEntity.getData() == null || tvProgramBaseEntity.getData().size() <= 0 || channelTabLayout == null) {
                            return;
                        }
                        // Stored before building tabs because both the tab titles and the tab
                        // listener read from this list.
                        tvPrograms= tvProgramBaseEntity.getData();
                        // 生成选项卡数据
                        ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();
                        for (int i = 0; i < tvPrograms.size(); i++) {
                    // Copy of the loop index so the anonymous tab entity can capture it; the title
                    // is read from tvPrograms each time the tab layout asks.
                    int j=i;
                            // Tabs carry titles only: both icons and the height return 0 and the
                            // bottom icon is null.
                            CustomTabEntity btab=new CustomTabEntity() {
                                @Override
                                public String getTabTitle() {
                                    return tvPrograms.get(j).getName();
                                }

                                @Override
                                public int getTabSelectedIcon() {
                                    return 0;
                                }

                                @Override
                                public int getTabUnselectedIcon() {
                                    return 0;
                                }

                                @Override
                                public int getErectHeight() {
                                    return 0;
                                }

                                @Override
                                public Bottomicons getBottom() {
                                    return null;
                                }
                            };
                            customTabEntities.add(btab);
                        }
                        // One channel gives no choice, so the channel tab bar is hidden but that
                        // channel is still selected below.
                        if(customTabEntities.size() == 1) {
                            channelTabLayout.setVisibility(View.GONE);
                        }
                        channelTabLayout.setTabData(customTabEntities);



                        //默认选中第一个
                        if(tvPrograms.size() > 0){
                            // Selects the first channel without a tab click, so the room fragment
                            // shows content as soon as the list loads.
                            setData(tvPrograms.get(0).getId(),tvPrograms.get(0).getType(),tvPrograms.get(0).getEpg().get(0),tvPrograms.get(0).getLogo(),tvPrograms.get(0).getName());
                            if(!TextUtils.isEmpty(tvPrograms.get(0).getName()))
                            play_title.setText(tvPrograms.get(0).getName());

                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Reached after the retries above are used up.
                        ToastUtils.showShort("频道加载失败");
                    }
                });
    }

    /**
     * The page that receives channel data through setData; it is set either in initData or when
     * restored in onCreate.
     */
    ZhiBoWeekRoomFragment zhiBoRoomFragment;

    /**
     * Page titles; the adapter's page count is the size of this list, not of fragmentList.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    @BindView(R2.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    /**
     * Created once and reused, so returning to the fragment keeps the same page instances.
     */
    MyPagerAdapter adapter;

    /**
     * Pager adapter that also records the tag of each fragment it places, so onSaveInstanceState
     * can store the tags and onCreate can find the fragments again.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;
        private List<String> mTitles;

        public ArrayList<String> mTags;
        public FragmentManager fragmentManager;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> list, List<String> titles) {
            super(fm);
            mFragments = list;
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
         * Builds the same tag form FragmentPagerAdapter uses for its fragments, e.g. pager id 7
         * and item id 0 give "android:switcher:7:0".
         */
        private String makeFragmentName(int viewPagerId, long id) {
            return "android:switcher:" + viewPagerId + ":" + id;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The tag is recorded before the superclass adds or reattaches the fragment.
            mTags.add(makeFragmentName(container.getId(), getItemId(position)));
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Explicitly shows the fragment in case it was hidden in the child fragment manager.
            fragmentManager.beginTransaction().show(fragment).commit();
            return fragment;
        }

        /**
         * POSITION_NONE makes the pager drop and re-create every page whenever the data set
         * changes.
         */
        @Override
        public int getItemPosition(Object object) {
            return FragmentPagerAdapter.POSITION_NONE;
        }
    }

    /**
     * Returns early before data is loaded; once loaded, nothing beyond the superclass runs.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isDataLoaded) {
            return;
        }

    }

    /**
     * The adapter's page tags are saved before the superclass call so onCreate can look the child
     * fragments up again.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (adapter != null && adapter.mTags != null) {
            outState.putStringArrayList("fragmentLiveContentTags", adapter.mTags);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Rebuilds fragmentList and zhiBoRoomFragment from the saved tags before initData runs, which
     * keeps initData from adding a second room fragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            return;
        }
        ArrayList<String> tags = savedInstanceState.getStringArrayList("fragmentLiveContentTags");
        if (tags == null) {
            return;
        }
        // A tag with no matching fragment adds null to the list; only a ZhiBoWeekRoomFragment
        // instance is taken as the room fragment.
        for (int i = 0; i < tags.size(); i++) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag(tags.get(i));
            fragmentList.add(fragment);
            if (fragment instanceof ZhiBoWeekRoomFragment) {
                zhiBoRoomFragment = (ZhiBoWeekRoomFragment) fragment;
            }
        }
    }

    @BindView(R2.id.play_status_icon)
    ImageView play_status_icon;
    @BindView(R2.id.play_logo)
    ImageView play_logo;
    @BindView(R2.id.play_title)
    TextView play_title;
    @BindView(R2.id.seek_bar_root)
    LinearLayout seek_bar_root;
    @BindView(R2.id.seek_bar)
    SeekBar seek_bar;
    @BindView(R2.id.seek_time_current_position)
    TextView seek_time_current_position;
    @BindView(R2.id.seek_time_duration)
    TextView seek_time_duration;

    /**
     * Last play event accepted, kept so onDestroy knows whether playback was ever requested.
     */
    private PlayParamEntity currentPlayParamEntity;

    /**
     * The global player's view, obtained lazily in initPlayer and cleared in onDestroy.
     */
    private IPlayerView iPlayerView;
    /**
     * Mirrors the global player's state in this page: start and prepared show the pause icon,
     * completion shows replay, and error, pause and stop show the play icon.
     */
    private IPlayerListener iPlayerListener = new IPlayerListener() {
        @Override
        public void onStart(IPlayerView iPlayerView) {
            play_status_icon.setImageResource(R.drawable.icon_video_suspend);
        }

        @Override
        public void onPrepared(IPlayerView iPlayerView) {
            play_status_icon.setImageResource(R.drawable.icon_video_suspend);

        }

        @Override
        public void onCompleted(IPlayerView iPlayerView) {
            play_status_icon.setImageResource(R.mipmap.ico_video_replay);

        }

        @Override
        public void onInfo(IPlayerView iPlayerView, long what, long extra) {

        }

        // Updates the seek bar in the player's own units, so seeking later passes the bar's
        // progress straight back to seekTo.
        @Override
        public void onProgress(IPlayerView iPlayerView, long position, long duration) {
            // A duration of 0 or less, such as a live stream without a known length, hides the
            // seek bar instead of dividing a zero range.
            if (duration<=0){
                seek_bar_root.setVisibility(View.INVISIBLE);
                return;
            }
            seek_bar_root.setVisibility(View.VISIBLE);
            seek_bar.setMax((int) duration);
            seek_bar.setProgress((int) position);
            //跟新文字
            seek_time_current_position.setText(FloatMp3View.formatVideoLength(position));
            seek_time_duration.setText(FloatMp3View.formatVideoLength(duration));
        }

        @Override
        public void onError(IPlayerView iPlayerView, long what, long extra) {
            play_status_icon.setImageResource(R.drawable.ico_video_play_list);
        }

        @Override
        public void onPause(IPlayerView iPlayerView) {
            play_status_icon.setImageResource(R.drawable.ico_video_play_list);

        }

        @Override
        public void onStop(IPlayerView iPlayerView) {
            play_status_icon.setImageResource(R.drawable.ico_video_play_list);

        }
    };
    /**
     * EPG base address from the last play event; startPlay builds the stream URL from it.
     */
    private String epg;

    private boolean isFirstPlay = true;
    /**
     * Receives play requests on the main thread from the room fragment's event tag.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tv/fragment_live_content_playParam")
    public void Event(PlayParamEntity playParamEntity) {
        // Only events whose body type is "2" are handled here; any other body type is dropped
        // before any state is changed.
        if (!"2".equals(playParamEntity.getBodyType())) return;
        if (isFirstPlay) {
            isFirstPlay = false;
        }
        epg = playParamEntity.getEpg();
        currentPlayParamEntity = playParamEntity;
        // Status 1 plays a fixed time window, status 2 plays from the base address with no window,
        // and status 3 only shows a toast; any other status stores the entity but plays nothing.
        if (playParamEntity.getStatus() == 1) { //回播
            startPlay(playParamEntity.getPlay_time(), playParamEntity.getDuration(), playParamEntity.getTitle(), false, false, playParamEntity.getCover());
        } else if (playParamEntity.getStatus() == 2) { //直播
            startPlay(0, 0, playParamEntity.getTitle(), true, false, playParamEntity.getCover());
        } else if (playParamEntity.getStatus() == 3) { //预告
            ToastUtils.showShort("节目暂未开播");
            return;
        }

    }

    /**
     * Stops whatever the shared player was playing, loads the new URL, cover and title into the
     * global manager, shows the floating window, then starts playback.
     */
    private void showPlayerViewInWindow(String videoPath, String smallImageUrl, String title) {
        // Must run first so iPlayerView is set before stop and start are called on it.
        initPlayer();
        BasePlayInfo playData = new BasePlayInfo();
        playData.setUrl(videoPath);
        playData.setPic(smallImageUrl);
        playData.setTitle(title);
        //先把视频停了
        iPlayerView.stop();
        GlobalMp3PlayerManger.getInstance().setPlayData(playData);
        GlobalMp3PlayerManger.getInstance().showInWindow();
        iPlayerView.start();
    }

    /**
     * One-time hookup; later calls return at once, so the listener is registered only once per
     * player reference.
     */
    private void initPlayer() {
        if (null != iPlayerView) return;
        // The seek bar listener is attached only here, so onStopTrackingTouch can only fire after
        // iPlayerView exists.
        seek_bar.setOnSeekBarChangeListener(this);
        iPlayerView = GlobalMp3PlayerManger.getInstance().getiPlayerView();
        iPlayerView.setPlayerListener(iPlayerListener);
    }

    /**
     * Builds the stream URL from epg: with play_time 1000 and duration 600 the result is epg +
     * "/1000,1600", otherwise epg alone; String.valueOf turns a null epg into "null".
     */
    private void startPlay(long play_time, long duration, String title, boolean isLive, boolean isPaused, String cover) {
        String url;
        if (play_time > 0 && duration > 0) {
            url = epg + "/" + play_time + "," + (play_time + duration);
        } else {
            url = String.valueOf(epg);
        }
        // Plays only when the current type, set from the selected program, contains "radio"; other
        // types update nothing here.
        if (mType.contains("radio")) {
            if (cover != null) {
                EasyGlide.loadCircleImage(getContext(), cover, play_logo);
            }
            showPlayerViewInWindow(url, cover, title);
        }
    }

    /**
     * Records the selected channel and passes it to the room fragment, always as type "radio"
     * whatever MType holds; zhiBoRoomFragment must already be set.
     */
    public void setData(@Nullable int tabId, String MType,String epg,String coverUrl,String title) {
        // Resets the playing marker so no program counts as playing after a channel change.
        playingTvProgramId = -1;
        this.tabId = tabId;
        this.mType = MType;
        zhiBoRoomFragment.setData(this.tabId, "radio",epg,coverUrl,title);
    }

    /**
     * Lets the JZ video player pause its current video when this page pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        JZVideoPlayer.goOnPlayOnPause();
    }


    /**
     * Releases all JZ videos and detaches this page's listener, so the global player stops
     * updating views of a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        JZVideoPlayer.releaseAllVideos();
        if (currentPlayParamEntity != null) {
            JZVideoPlayer.releaseAllVideos();
        }
        if (null != iPlayerView) {
            iPlayerView.removerPlayerListener(iPlayerListener);
            iPlayerView = null;
        }

    }

    /**
     * Reset to -1 whenever a channel is chosen through setData.
     */
    public int playingTvProgramId = -1;

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * When the user lets go of the seek bar, shows the chosen position as text and seeks the
     * global player there.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        if (seekBar.getProgress() == 0) {
            seekBar.setProgress(0);
        }
        seek_time_current_position.setText(FloatMp3View.formatVideoLength(seekBar.getProgress()));
        // Progress is in the same units as the duration given to setMax in onProgress, so it maps
        // directly to a player position.
        iPlayerView.seekTo((long) seekBar.getProgress());
    }
}
