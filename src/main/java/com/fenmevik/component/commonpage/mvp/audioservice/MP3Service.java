/*
 * A bound service that plays a media URL through a Tencent VOD player owned by its binder. A
 * client binds to get an AudioBinder and calls playAudio with a URL and a video view. It then
 * steers playback with pauseAudio, resumeAudio and closeAudio, and registers an AudioListener for
 * progress and end. The binder keeps a PLAY_STATUS value, drawn from PlayerStatus, that
 * onPlayEvent updates from player callbacks; resumeAudio reads it to choose between resuming and
 * restarting. The listener and the view are held only through weak references.
 */
package com.fenmevik.component.commonpage.mvp.audioservice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.ref.WeakReference;

public class MP3Service extends Service {

    private AudioBinder mBinder;


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        // Each call to onBind creates a new binder, and with it a new player.
        mBinder = new AudioBinder();

        // On Android O and later the service runs in the foreground. The channel is created before
        // startForeground because a notification on those versions needs its channel to exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification notification = new Notification.Builder(this)
                    .setChannelId("com.veldazo.qingtian")
                    .setContentTitle("主服务")
                    .setContentText("运行中...")
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_app_logo)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_app_logo))
                    .build();
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            NotificationChannel notificationChannel = new NotificationChannel("com.veldazo.qingtian","青田视界",NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);

            startForeground(1, notification);
        }
        return mBinder;
    }

    /**
     * Integer codes stored in PLAY_STATUS. They are plain mutable statics, compared by value.
     */
    public static class PlayerStatus {

        public static int PLAYSTATE_PLAY = 1;
        public static int PLAYSTATE_PAUSE = 2;
        public static int PLAYSTATE_STOP = 3;
        public static int PLAYSTATE_INIT = 0;
        public static int PLAYSTATE_EDN = 4;

    }


    /**
     * Called from onPlayEvent, with progress values in whole seconds.
     */
    public interface AudioListener {

        void updateVideoProgress(int position, int mediaLength);

        void end();

    }

    /**
     * Handed to clients, and also registered as the player's listener, so player state flows back
     * through onPlayEvent.
     */
    public class AudioBinder extends Binder implements ITXVodPlayListener {

        private int PLAY_STATUS = PlayerStatus.PLAYSTATE_INIT;

        private String CurrentUrl;

        public TXVodPlayer mTXVodPlayer;

        private WeakReference<AudioListener> listener;

        private WeakReference<TXCloudVideoView> videoViewWeakReference;

        public AudioBinder() {
            mTXVodPlayer = new TXVodPlayer(getApplicationContext());
            //设置播放器渲染模式
            mTXVodPlayer.setRenderMode(1);
            //关闭硬件解码
            mTXVodPlayer.enableHardwareDecode(false);
        }


        /**
         * Stores the URL for a later restart and the view the player renders into. It then stops
         * whatever is playing and starts the new source.
         */
        public void playAudio(String path, TXCloudVideoView mAudioPlay) {
            CurrentUrl = path;
            videoViewWeakReference = new WeakReference<>(mAudioPlay);
            resetAudio(path);
            LogUtils.v("---audio", path);
        }


        public void setListener(AudioListener audioListener) {
            listener = new WeakReference<>(audioListener);

        }

        public void pauseAudio() {
            if (mTXVodPlayer != null && mTXVodPlayer.isPlaying()) {
                mTXVodPlayer.pause();
                PLAY_STATUS = PlayerStatus.PLAYSTATE_PAUSE;
            }
        }

        public void resumeAudio() {
            // Paused playback resumes in place, and finished playback restarts from CurrentUrl. In
            // any other state nothing happens.
            if (mTXVodPlayer != null && PLAY_STATUS == PlayerStatus.PLAYSTATE_PAUSE) {
                mTXVodPlayer.resume();
                PLAY_STATUS = PlayerStatus.PLAYSTATE_PLAY;
            } else if (mTXVodPlayer != null && PLAY_STATUS == PlayerStatus.PLAYSTATE_EDN) {
                resetAudio(CurrentUrl);
                PLAY_STATUS = PlayerStatus.PLAYSTATE_PLAY;
            }
        }

        /**
         * Stops the current source before starting the new one, so a second playAudio replaces
         * playback instead of overlapping it.
         */
        private void resetAudio(String path) {
            if (mTXVodPlayer != null) {
                mTXVodPlayer.stopPlay(false);
                iniMediaPlayer(path);
            }
        }

        /**
         * Detaches the listener before stopping, so no further events arrive, then drops the
         * player. After this, pauseAudio, resumeAudio and resetAudio do nothing because they check
         * for null. getProgress and getPlayPosition dereference the player without a check.
         */
        public void closeAudio() {
            if (mTXVodPlayer != null) {
                //停止播放
                mTXVodPlayer.setVodListener(null);
                mTXVodPlayer.stopPlay(false);
                mTXVodPlayer = null;
                PLAY_STATUS = PlayerStatus.PLAYSTATE_PLAY;
                TXCloudVideoView videoView = videoViewWeakReference != null ? videoViewWeakReference.get() : null;
                if (videoView != null) {
                    videoView.onDestroy();
                }
            }
        }

        private void iniMediaPlayer(String path) {
            // Each start sets music volume to a third of its maximum using integer division, so a
            // maximum of 15 gives 5.
            AudioManager audioManager = (AudioManager) MP3Service.this.getSystemService(MP3Service.this.AUDIO_SERVICE);
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // 设置为最大音量的三分之一
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume / 3,
                    Integer.MIN_VALUE);

            mTXVodPlayer.setVodListener(this);
            mTXVodPlayer.setAutoPlay(true);
            // Relies on playAudio having set videoViewWeakReference. If the view has been
            // collected, get() yields null and that null is passed to the player.
            mTXVodPlayer.setPlayerView(videoViewWeakReference.get());
            mTXVodPlayer.startPlay(path);
        }


        /**
         * Returns the player's total duration, not the current position.
         */
        public float getProgress() {
            return mTXVodPlayer.getDuration();
        }

        public float getPlayPosition() {
            return mTXVodPlayer.getCurrentPlaybackTime();
        }

        @Override
        public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {
            // When playback begins the player is resumed and marked as playing.
            if (i == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                mTXVodPlayer.resume();
                PLAY_STATUS = PlayerStatus.PLAYSTATE_PLAY;
            }

            // Marking PLAYSTATE_EDN lets a later resumeAudio restart from CurrentUrl. The listener
            // is told only if it is still reachable.
            if (i == TXLiveConstants.PLAY_EVT_PLAY_END) {
                PLAY_STATUS = PlayerStatus.PLAYSTATE_EDN;
                if (listener != null && listener.get() != null) {
                    listener.get().end();
                }
            }

            // Only shows a toast; PLAY_STATUS is left unchanged.
            if (i == TXLiveConstants.PLAY_ERR_NET_DISCONNECT || i == -2305) {
                ToastUtils.showShort("播放失败");
            }

            if (i == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
                // Milliseconds become whole seconds, with the position shifted up by one. For
                // example, 2500 ms of progress and 10000 ms of duration give 3 and 10.
                int progress = bundle.getInt("EVT_PLAY_PROGRESS_MS");
                int duration = bundle.getInt("EVT_PLAY_DURATION_MS");
                if (listener != null && listener.get() != null) {
                    listener.get().updateVideoProgress(progress / 1000+1, duration / 1000);
                }
            }
        }

        @Override
        public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

        }
    }


}
