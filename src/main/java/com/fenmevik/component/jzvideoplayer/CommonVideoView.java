/*
 * Extends the base player's lifecycle callbacks so that each runs the base behaviour first and
 * then adds one step: the prepared listener, a report, or hiding the live-stream controls. isLive
 * and playId are plain fields read at those moments, so their values when a callback fires decide
 * what it does. setLive also applies the change immediately.
 */
package com.fenmevik.component.jzvideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * The app's video player over JiaoZi's standard player. A live stream (setLive(true)) shows no
 * progress bar or times, since it cannot be sought. With a play id set, starting and pausing
 * are reported for that news item. The prepared listener hears when a video is ready to play.
 */
public class CommonVideoView extends JZVideoPlayerStandard {

    protected boolean isLive;
    /**
     * A value of zero or less turns reporting off; report checks it before every push.
     */
    protected int playId;
    private OnPreparedListenner onPreparedListenner;

    public CommonVideoView(Context context) {
        super(context);
    }

    public CommonVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLive(boolean live) {
        isLive = live;
        applyLive();
    }

    public void setPlayId(int playId) {
        this.playId = playId;
    }

    public void setOnPreparedListennerListenner(OnPreparedListenner onPreparedListenner) {
        this.onPreparedListenner = onPreparedListenner;
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        if (onPreparedListenner != null) {
            onPreparedListenner.preparedListenner();
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // The base call runs first, so the report follows the state change; with playId still 0,
        // as on a fresh view, nothing is sent.
        report(NewBlueReportActionType.PLAY);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        report(NewBlueReportActionType.PAUSE);
    }

    private void report(NewBlueReportActionType type) {
        if (playId > 0) {
            NewsBlueReportUtil.pushAction(playId, type.getValue(), "");
        }
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        // The base call resets every control's visibility for the new state, which would show the
        // progress bar and times again on a live stream; applyLive hides them afterwards.
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);
        applyLive();
    }

    private void applyLive() {
        // INVISIBLE keeps the space of the progress bar and times in the bottom bar. The thin
        // bottom progress bar is removed only when live, so a non-live view keeps whatever
        // visibility the base set.
        int visibility = isLive ? View.INVISIBLE : View.VISIBLE;
        if (progressBar != null) progressBar.setVisibility(visibility);
        if (currentTimeTextView != null) currentTimeTextView.setVisibility(visibility);
        if (totalTimeTextView != null) totalTimeTextView.setVisibility(visibility);
        if (isLive && bottomProgressBar != null) bottomProgressBar.setVisibility(View.GONE);
    }

    public interface OnPreparedListenner {
        void preparedListenner();
    }
}
