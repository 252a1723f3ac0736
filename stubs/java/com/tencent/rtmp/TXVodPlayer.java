// Stand-in for Tencent's video SDK player (com.tencent.rtmp.TXVodPlayer, not served): no decoding. It takes the
// calls, keeps the play state and a play clock, and reports its state to the listener on the main thread: startPlay
// gives "prepared" then (with auto play) "begin"; an empty address gives "network lost". The duration of a stream
// it does not decode is unknown: 0, and it sends no progress events.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private boolean autoPlay = true;
    private boolean playing;
    private long positionMs;
    private long resumedAt;

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setRenderMode(int mode) {
    }

    public void enableHardwareDecode(boolean enable) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setSurface(Surface surface) {
    }

    public int startPlay(String url) {
        stop();
        positionMs = 0;
        if (TextUtils.isEmpty(url)) {
            report(TXLiveConstants.PLAY_ERR_NET_DISCONNECT, new Bundle());
            return -1;
        }
        report(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, new Bundle());
        if (autoPlay) {
            play();
            report(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
        }
        return 0;
    }

    public void pause() {
        if (playing) {
            positionMs = currentMs();
            playing = false;
        }
    }

    public void resume() {
        if (!playing) {
            play();
        }
    }

    public void seek(float seconds) {
        positionMs = (long) (seconds * 1000);
        resumedAt = SystemClock.elapsedRealtime();
    }

    public int stopPlay(boolean clearLastFrame) {
        stop();
        positionMs = 0;
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public float getCurrentPlaybackTime() {
        return currentMs() / 1000f;
    }

    public float getDuration() {
        return 0;
    }

    private void play() {
        playing = true;
        resumedAt = SystemClock.elapsedRealtime();
    }

    private void stop() {
        playing = false;
    }

    private long currentMs() {
        return playing ? positionMs + SystemClock.elapsedRealtime() - resumedAt : positionMs;
    }

    private void report(final int event, final Bundle param) {
        handler.post(() -> {
            if (listener != null) {
                listener.onPlayEvent(TXVodPlayer.this, event, param);
            }
        });
    }
}
