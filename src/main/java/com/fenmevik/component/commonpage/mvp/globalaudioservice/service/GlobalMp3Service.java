/*
 * Keeps a foreground notification in step with the shared player from GlobalMp3PlayerManger. Each
 * start command stores the title and picture extras, re-attaches a listener to the player and
 * loads the cover with Glide. Every state callback from the player then rebuilds the notification
 * so its play button icon matches isPlaying. Tapping that button sends the CLICK_ACTION broadcast,
 * which the receiver registered in onCreate turns into a pause or start. onDestroy removes the
 * notification, detaches the listener and unregisters the receiver.
 */
package com.fenmevik.component.commonpage.mvp.globalaudioservice.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.GlobalMp3PlayerManger;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.player.IPlayerListener;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.player.IPlayerView;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.util.Mp3NotificationUtils;

public class GlobalMp3Service extends Service {
    private IPlayerView iPlayerView;
    private IPlayerListener iPlayerListener = new IPlayerListener() {
        @Override
        public void onStart(IPlayerView iPlayerView) {
            startMp3Foreground();
        }

        @Override
        public void onPrepared(IPlayerView iPlayerView) {
            startMp3Foreground();
        }

        @Override
        public void onCompleted(IPlayerView iPlayerView) {
            startMp3Foreground();
        }

        @Override
        public void onError(IPlayerView iPlayerView, long what, long extra) {
            startMp3Foreground();
        }

        @Override
        public void onPause(IPlayerView iPlayerView) {
            startMp3Foreground();
        }

        @Override
        public void onStop(IPlayerView iPlayerView) {
            startMp3Foreground();
        }

        // Progress and info callbacks are ignored, so the notification is not rebuilt on every
        // progress tick.
        @Override
        public void onProgress(IPlayerView iPlayerView, long position, long duration) {

        }

        @Override
        public void onInfo(IPlayerView iPlayerView, long extra, long xxx) {

        }
    };
    private String title;
    private String pic;
    private String url;
    /**
     * Toggles playback from the notification button; before the first start command iPlayerView is
     * null and the resulting exception is swallowed.
     */
    private BroadcastReceiver mRemoteViewsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (iPlayerView.isPlaying()) {
                    iPlayerView.pause();
                } else {
                    iPlayerView.start();
                }
            }catch (Exception e){

            }

        }
    };
    private Bitmap bitmap;
    private RemoteViews remoteViews;
    private static final String CLICK_ACTION = "cztv_mp3_play_icon_click";

    public GlobalMp3Service() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is driven only through start commands.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        IntentFilter intentFilter = new IntentFilter(CLICK_ACTION);
        registerReceiver(mRemoteViewsReceiver, intentFilter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no track data, so the service stops itself instead of showing a
        // notification.
        if (intent == null){
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        title = intent.getStringExtra("title");
        pic = intent.getStringExtra("picture");
        // The old cover is cleared so the previous track's picture is not shown while Glide loads
        // the new one.
        bitmap = null;
        url = intent.getStringExtra("url");

        // The listener is removed before being added because the TXVodPlayer-based player stores
        // listeners in a list; if the manager returns the same player on each command, this keeps
        // one registration instead of one per command.
        if (iPlayerView != null){
            iPlayerView.removerPlayerListener(iPlayerListener);
        }

        iPlayerView = GlobalMp3PlayerManger.getInstance().getiPlayerView();
        iPlayerView.setPlayerListener(iPlayerListener);

        // With a picture URL the notification is built only when Glide finishes; a failed load
        // still builds it, and bitmap stays null so the app logo is used.
        if (!TextUtils.isEmpty(pic)){
            Glide.with(this)
                    .asBitmap()
                    .load(pic)
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.loading)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            bitmap = resource;
                            startMp3Foreground();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            startMp3Foreground();
                        }
                    });
        } else {
            startMp3Foreground();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Called from start commands, Glide results and player callbacks; it returns early while
     * iPlayerView is null, before the first start command and after onDestroy.
     */
    private void startMp3Foreground() {
        if (iPlayerView == null) {
            return;
        }
        RemoteViews remoteView = createCustomRemoteViews();

        Mp3NotificationUtils.getManager(getBaseContext());
        NotificationCompat.Builder builder = Mp3NotificationUtils.getBuilder(getBaseContext());

        builder.setWhen(System.currentTimeMillis())
                .setCustomContentView(remoteView)
                .setSmallIcon(R.mipmap.ic_app_logo)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app_logo))
                .setDefaults(0);

        // The fixed id 1 means every rebuild replaces the same notification rather than adding a
        // new one; setDefaults(0) keeps updates free of default sound, vibration and lights.
        startForeground(1, builder.build());
    }

    private RemoteViews createCustomRemoteViews() {
        remoteViews = new RemoteViews(getPackageName(), R.layout.commonpage_mp3_remoteviews_layout);
        // The play button drawable is chosen from isPlaying at build time, which is why each state
        // callback rebuilds the notification.
        if (iPlayerView.isPlaying()) {
            remoteViews.setImageViewResource(R.id.mp3_re_play_icon, R.drawable.commonpage_mp3_remoteview_play);
        } else {
            remoteViews.setImageViewResource(R.id.mp3_re_play_icon, R.drawable.commonpage_mp3_remoteview_pause);
        }

        if (!TextUtils.isEmpty(title)) {
            remoteViews.setTextViewText(R.id.mp3_re_title, title);
        } else {
            remoteViews.setTextViewText(R.id.mp3_re_title, "未知标题");
        }

        if (bitmap != null) {
            remoteViews.setImageViewBitmap(R.id.mp3_re_pic, bitmap);
        } else {
            remoteViews.setImageViewResource(R.id.mp3_re_pic, R.mipmap.ic_app_logo);
        }

        Intent intent = new Intent(CLICK_ACTION);
        // The intent matches the filter registered in onCreate; request code and flags are
        // constant, so each rebuild yields an equivalent PendingIntent.
        PendingIntent pendingPlayIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
        remoteViews.setOnClickPendingIntent(R.id.mp3_re_play_icon, pendingPlayIntent);

        return remoteViews;
    }

    @Override
    public void onDestroy() {
        // Detaching the listener here keeps later player events from calling startForeground on a
        // destroyed service; unregistering pairs with the registration in onCreate.
        stopForeground(true);
        if (iPlayerView != null){
            iPlayerView.removerPlayerListener(iPlayerListener);
        }
        iPlayerView = null;
        unregisterReceiver(mRemoteViewsReceiver);
        super.onDestroy();
    }
}
