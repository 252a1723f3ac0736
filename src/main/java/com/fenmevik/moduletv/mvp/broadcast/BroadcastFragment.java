/*
 * Radio playback screen. It loads the radio live list, passes the first channel's id to a child
 * room fragment, and plays audio in a CommonMp3View when that room posts a PlayParamEntity event.
 * initData adds the child room, and lazyLoadData calls setData on it, so the child must exist
 * before the response arrives. Event chooses the stream base URL and startPlay adds a replay range
 * to it, while the visibility, pause and destroy hooks drive the player library's static state.
 */
package com.fenmevik.moduletv.mvp.broadcast;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.jzvideoplayer.CommonMp3View;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.moduletv.mvp.TvDataService;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomBroadcastFragment;
import com.fenmevik.moduletv.mvp.zhiBoRoom.entity.PlayParamEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bzcoder.easyglide.EasyGlide;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/tv/tv_broadcast_fragment")
public class BroadcastFragment extends BaseLazyLoadFragment {

    @BindView(R2.id.broadcast_player)
    CommonMp3View broadcastPlayer;

    public int playingTvProgramId = -1;

    /**
     * Set once by initBottomFragment; the lazyLoadData response dereferences it.
     */
    ZhiBoRoomBroadcastFragment zhiBoRoomFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.broadcast_fragment;
    }

    /** The first radio channel of the older live list: the room lists its guide, its stream plays. */
    TvProgram channel;

    /**
     * Asks for radio lives of the current user on the io scheduler and handles the result on the
     * main thread, because onSuccess touches the child fragment.
     */
    @Override
    public void lazyLoadData() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "radio");
        params.put("user_id", UserInfoContainer.getUser().getId() + "");
        ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(TvDataService.class)
                .getLivesTab(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<List<TvProgram>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<TvProgram>> data) {
                        // On a failed, null or empty result, channel stays null, so Event can only
                        // use the epg carried by the event.
                        if (data.isSuccess() && data.getData() != null && data.getData().size() > 0) {
                            channel = data.getData().get(0);
                            // The id is turned into a string, so id 12 becomes "12".
                            zhiBoRoomFragment.setData(channel.getId() + "", "radio");
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }
                });
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Lets ARouter fill any autowired fields of this fragment.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData( @Nullable Bundle savedInstanceState) {
        initBottomFragment();
    }

    /**
     * Posted with this tag and handled on the main thread, because it drives the player view.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tv/fragment_broadcast_playParam")
    public void Event(PlayParamEntity playParamEntity){
        // epg is replaced before status is checked, even for status 3 or unknown statuses that
        // start no playback.
        epg = playParamEntity.getEpg();
        // The room's guide carries no stream, so the channel's own is used.
        if (epg == null && channel != null && channel.getEpg() != null && !channel.getEpg().isEmpty()) {
            epg = channel.getEpg().get(0);
        }
        // Status 1 is a replay of the range from play_time lasting duration.
        if(playParamEntity.getStatus() == 1){
            startPlay(playParamEntity.getPlay_time(),playParamEntity.getDuration(), playParamEntity.getTitle(),false,false,playParamEntity.getCover());

        }else if(playParamEntity.getStatus() == 2){
            // Status 2 is live: a zero start time leaves the URL as the bare epg.
            startPlay(0, 0,playParamEntity.getTitle(),true,false,playParamEntity.getCover());

        }else if(playParamEntity.getStatus() == 3){
            // Status 3 means the program has not started yet: only a toast is shown, and any
            // current playback goes on.
            ToastUtils.showShort("节目暂未开播");
            return;
        }
    }


    String programTitle;
    private String epg;
    /**
     * Builds the URL from epg. For example, epg "E", startTime 1000 and duration 60 give
     * "E/1000,1060", while startTime 0 gives just "E".
     */
    private void startPlay(long startTime, long duration, String title, boolean live, boolean vipUser, String thumbnail){
        // 回放时在地址后追加 "/开始时间,结束时间"
        StringBuilder url = new StringBuilder().append(epg)
                .append(startTime > 0 ? "/" + startTime + "," + (startTime + duration) : "");
        // When thumbnail is null, the player keeps whatever image it showed before.
        if (thumbnail != null) {
            EasyGlide.loadCircleImage(getActivity(), thumbnail, broadcastPlayer.thumbImageView);
        }
        // The live flag is set before setUp and startVideo so that the new stream is set up in the
        // matching mode.
        broadcastPlayer.setLive(live);
        broadcastPlayer.setVisibility(View.VISIBLE);
        broadcastPlayer.setUp(url.toString(), JZVideoPlayer.SCREEN_WINDOW_NORMAL, title);
        broadcastPlayer.startVideo();
    }

    private void initBottomFragment() {
        // Stops a second room fragment from being added if initData runs again.
        if(zhiBoRoomFragment != null){
            return;
        }

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        zhiBoRoomFragment = (ZhiBoRoomBroadcastFragment) ARouter.getInstance().build("/tv/tv_live_room_broadcast_fragment").navigation();
        transaction.replace(R.id.broadcast_containerId, zhiBoRoomFragment);
        transaction.commit();
    }

    @Override
    public void setUserVisibleHint(boolean b) {
        super.setUserVisibleHint(b);
        // Before the first load there is nothing to resume or pause.
        if(!isDataLoaded){
            return;
        }
        if (b) {
            // Resumes only once the player view is bound.
            if(broadcastPlayer!=null) JZVideoPlayer.goOnPlayOnResume();
        } else {
            JZVideoPlayer.goOnPlayOnPause();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        JZVideoPlayer.goOnPlayOnPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A static call, so it releases the library's global player state rather than only
        // broadcastPlayer.
        JZVideoPlayer.releaseAllVideos();
    }
}
