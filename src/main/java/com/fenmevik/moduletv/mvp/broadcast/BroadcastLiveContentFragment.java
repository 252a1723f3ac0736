/*
 * Plays radio channels in the live-content screen. It keeps only "radio" programs and takes play
 * requests as PlayParamEntity posts on the main thread. Before switching it reports a STOP for the
 * previous item, then hands the request to the base class's startPlay, which builds the URL and
 * calls back into doPlay. Playback runs in the bound CommonMp3View, started half a second after
 * setup, and is paused or restarted as the page's visibility changes.
 */
package com.fenmevik.moduletv.mvp.broadcast;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chinablue.report.ReportActionEntity;
import com.chinablue.report.ReportActionType;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.jzvideoplayer.CommonMp3View;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.liveContent.BaseLiveContentFragment;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.fenmevik.moduletv.mvp.zhiBoRoom.entity.PlayParamEntity;

import me.bzcoder.easyglide.EasyGlide;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/tv/tv_live_broadcast_content_fragment", name = "直播内容页面")
public class BroadcastLiveContentFragment extends BaseLiveContentFragment {

    @BindView(R2.id.broadcast_player)
    CommonMp3View broadcastPlayer;

    @Override
    public boolean needProgram(TvProgram program) {
        // Every other channel is dropped before the channel strip is built; getType() must not be
        // null here.
        return program.getType().equals("radio");
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onInitPlayer() {
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tv/fragment_broadcast_playParam")
    public void Event(PlayParamEntity param) {
        // The first request has no earlier item to close, so only later requests report a STOP for
        // currentPlayParamEntity; an empty id is sent as 0, and a non-numeric id makes parseInt
        // throw.
        if (isFirstPlay) {
            isFirstPlay = false;
        } else {
            ReportActionEntity reportActionEntity = new ReportActionEntity();
            reportActionEntity.setOrigin_item_id(TextUtils.isEmpty(currentPlayParamEntity.getId()) ? 0 : Integer.parseInt(currentPlayParamEntity.getId()));
            reportActionEntity.setAction_type(ReportActionType.STOP.getValue());
            NewsBlueReportUtil.pushAction(reportActionEntity);
        }
        // Both fields are replaced for every status, 3 included, so later replays and STOP reports
        // use this request.
        epg = param.getEpg();
        currentPlayParamEntity = param;

        int status = param.getStatus();
        // Status 1 plays a past range: play_time 1000 with duration 600 becomes epg +
        // "/1000,1600". Status 2 passes zeros, so the URL is the bare epg in live mode; other
        // statuses play nothing.
        if (status == 1) {
            startPlay(TextUtils.isEmpty(param.getId()) ? 0 : Integer.parseInt(param.getId()), param.getPlay_time(), param.getDuration(), param.getTitle(), false, false, param.getCover());
        } else if (status == 2) {
            startPlay(TextUtils.isEmpty(param.getId()) ? 0 : Integer.parseInt(param.getId()), 0, 0, param.getTitle(), true, false, param.getCover());
        } else if (status == 3) {
            ToastUtils.showShort("节目暂未开播");
        }
    }

    @Override
    public void doPlay(String url, String title, String cover, boolean isLive) {
        if (mType.equals("radio")) {
            if (cover != null) {
                EasyGlide.loadCircleImage(broadcastPlayer.getContext(), cover, broadcastPlayer.thumbImageView);
            }
            broadcastPlayer.setLive(isLive);
            broadcastPlayer.setVisibility(View.VISIBLE);
            broadcastPlayer.setUp(url, JZVideoPlayer.SCREEN_WINDOW_NORMAL, title);
            // The start is posted 500 ms later, and the null check covers the binding being
            // cleared by unbind before the delay ends.
            broadcastPlayer.postDelayed(() -> {
                if (broadcastPlayer == null) return;
                broadcastPlayer.startVideo();
            }, 500);
        } else {
            broadcastPlayer.setVisibility(View.GONE);
        }
    }

    @Override
    public void replay(String mLastUrl, String mLastTitle, boolean mLastLive, String mLastCover) {
        // Nothing happens before the lazy load or while no URL has been built, so a fresh page
        // starts no playback here.
        if (!isDataLoaded) return;
        if (broadcastPlayer != null && !TextUtils.isEmpty(mLastUrl)) {
            Log.d("replay broadcast:", "url=" + mLastUrl);
            if (mLastCover != null) {
                EasyGlide.loadCircleImage(broadcastPlayer.getContext(), mLastCover, broadcastPlayer.thumbImageView);
            }
            broadcastPlayer.setLive(mLastLive);
            broadcastPlayer.setVisibility(View.VISIBLE);
            broadcastPlayer.setUp(mLastUrl, JZVideoPlayer.SCREEN_WINDOW_NORMAL, mLastTitle);

            broadcastPlayer.postDelayed(() -> {
                if (broadcastPlayer == null) return;
                broadcastPlayer.startVideo();
            }, 500);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs after the base version has already called replay. Hiding pauses the current player
        // only if it is playing; showing re-sends the current request through Event, which reports
        // a STOP for it and plays it again.
        if (!isDataLoaded) return;
        if (JZVideoPlayerManager.getCurrentJzvd() != null && !isVisibleToUser && JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PLAYING) {
            JZVideoPlayer.goOnPlayOnPause();
        } else {
            if (broadcastPlayer != null && isVisibleToUser && currentPlayParamEntity != null) {
                Event(currentPlayParamEntity);
            }
        }
    }
}
