/*
 * Adapts a TXVodPlayer to IPlayerView for audio playback. The constructor registers this object as
 * the player's event listener, so onPlayEvent turns player events into IPlayerListener callbacks.
 * The isPause flag is shared by start, pause, stop and the progress handler: it decides whether
 * start resumes or begins the URL again, and it mutes progress reports while paused. Audio focus
 * is requested on start and dropped on stop and release, and any focus loss pauses playback.
 */
package com.fenmevik.component.commonpage.mvp.globalaudioservice.player.tx;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.fenmevik.component.commonpage.mvp.globalaudioservice.player.IPlayerListener;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.player.IPlayerView;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;

import java.util.ArrayList;
import java.util.List;

public class CztvMp3TXVodPlayer implements IPlayerView, ITXVodPlayListener {
    private String playUrl = "";
    private List<IPlayerListener> iPlayerListeners = new ArrayList<IPlayerListener>();
    private TXVodPlayer txVodPlayer;
    private boolean isPause = false;

    /**
     * The SurfaceView exists only to obtain a Surface for the player and is not attached to a
     * layout here; audioMgr must be set here because start, stop and release use it directly.
     */
    public CztvMp3TXVodPlayer(Context context) {
        txVodPlayer = new TXVodPlayer(context);
        SurfaceView videoView = new SurfaceView(context);
        SurfaceHolder holder = videoView.getHolder();
        Surface surface = holder.getSurface();

        txVodPlayer.setSurface(surface);
        txVodPlayer.setVodListener(this);

        audioMgr =(AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public void setVideoPath(String path) {
        // Null or empty paths are ignored, so the previously set URL stays in place.
        if (!TextUtils.isEmpty(path)){
            playUrl = path;
        }
    }

    @Override
    public void start() {
        // After pause() has set isPause, start continues from the paused position instead of
        // calling startPlay, which would begin the URL again.
        if (isPause) {
            txVodPlayer.resume();
        }else {
            txVodPlayer.startPlay(playUrl);
        }

        requestAudioFocus();
        isPause = false;
    }

    private void requestAudioFocus() {
        try {
            // The transient-gain request result is only logged and exceptions are swallowed, so
            // playback that has already started continues without focus.
            int result = audioMgr.requestAudioFocus(mAudioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            Log.d("testtest", "start: result=" + result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void seekTo(Long seekTo) {
        // The Long is unboxed here, so a null argument throws NullPointerException before any
        // listener is notified.
        txVodPlayer.seek(seekTo.longValue());

        // A seek to 0 reports position 0 with the current duration at once, so progress displays
        // reset without waiting for the next progress event.
        if (seekTo == 0) {
            //重新播放
            for (IPlayerListener iPlayerListener : iPlayerListeners) {
                iPlayerListener.onProgress(this, 0, getDuration());
            }
        }
    }

    @Override
    public void stop() {
        isPause = false;
        // Clearing isPause first means the next start calls startPlay on playUrl again rather than
        // resume; listeners get onStop after focus is abandoned.
        txVodPlayer.stopPlay(false);
        audioMgr.abandonAudioFocus(mAudioFocusListener);

        for (IPlayerListener iPlayerListener : iPlayerListeners) {
            iPlayerListener.onStop(this);
        }
    }

    @Override
    public void release() {
        // Only the flag and audio focus are reset; the TXVodPlayer is not stopped and registered
        // listeners remain.
        isPause = false;
        audioMgr.abandonAudioFocus(mAudioFocusListener);
    }

    @Override
    public boolean isPlaying() {
        return txVodPlayer.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return (long) txVodPlayer.getCurrentPlaybackTime();
    }

    @Override
    public long getDuration() {
        return (long) txVodPlayer.getDuration();
    }

    @Override
    public void pause() {
        // Returning early when not playing means a second pause sends no extra onPause; isPause is
        // set before pausing so later progress events are dropped.
        if (!txVodPlayer.isPlaying()) {
            return;
        }
        isPause = true;
        txVodPlayer.pause();

        for (IPlayerListener iPlayerListener : iPlayerListeners) {
            iPlayerListener.onPause(this);
        }
    }

    @Override
    public void resume() {
        // Unlike start(), this does not request audio focus.
        isPause = false;
        txVodPlayer.resume();
    }

    @Override
    public void setPlayerListener(IPlayerListener iPlayerListener) {
        // Listeners are kept in an ArrayList, so adding one twice delivers each callback twice and
        // remove drops only one copy.
        iPlayerListeners.add(iPlayerListener);
    }

    @Override
    public void removerPlayerListener(IPlayerListener iPlayerListener) {
        iPlayerListeners.remove(iPlayerListener);
    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            for (IPlayerListener iPlayerListener : iPlayerListeners) {
                iPlayerListener.onStart(this);
            }
        }

        if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
            for (IPlayerListener iPlayerListener : iPlayerListeners) {
                iPlayerListener.onPrepared(this);
            }
        }
        // Codes 1 and 2 reach listeners as onPause, which in GlobalMp3Service rebuilds the
        // notification.
        if (event == 1 || event == 2) {
            for (IPlayerListener iPlayerListener : iPlayerListeners) {
                iPlayerListener.onPause(this);
            }
        }

        if (event == TXLiveConstants.PLAY_EVT_PLAY_END){
            for (IPlayerListener iPlayerListener : iPlayerListeners) {
                iPlayerListener.onCompleted(this);
            }
        }

        // Both error codes show the same toast and pass -1, -1 to onError, so listeners cannot
        // tell which failure occurred.
        if ( event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT || event == -2305) {
            ToastUtils.showShort("播放失败");
            for (IPlayerListener iPlayerListener : iPlayerListeners) {
                iPlayerListener.onError(this, -1, -1);
            }
        }
        else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS && !isPause) {
            // Reached only while isPause is clear. The bundle values are milliseconds, and integer
            // division gives whole seconds: 65,999 ms of 180,500 ms becomes onProgress(65, 180).
            final int progress = param.getInt("EVT_PLAY_PROGRESS_MS"); //  单位：ms
            final int total = param.getInt("EVT_PLAY_DURATION_MS");
            for (IPlayerListener iPlayerListener : iPlayerListeners) {
                iPlayerListener.onProgress(this, progress / 1000, total / 1000);
            }
        }
    }

    @Override
    public void setDisPlayView(ViewGroup displayView) {

    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    AudioManager audioMgr;

    /**
     * Any loss of focus, whether permanent, transient or duckable, calls pause(), which notifies
     * listeners; regaining focus only requests it again and does not restart playback.
     */
    private AudioManager.OnAudioFocusChangeListener mAudioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            Log.d("testtest", "onAudioFocusChange: focusChange=" + focusChange);
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    requestAudioFocus();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    pause();
                    break;
            }
        }
    };

}
