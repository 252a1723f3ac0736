/*
 * Builds and shows the foreground notification for an audio-playing Service, sharing one lazily
 * created NotificationManager. On Android 8.0 (API 26) and above it also shares one notification
 * channel with id "99". getManager registers that channel the first time it runs, and
 * startMp3Foreground calls getManager before building, so the channel exists before a notification
 * naming it is posted. The foreground notification and clearMp3Notifification both use
 * mp3NotificationId, which is 1.
 */
package com.fenmevik.component.commonpage.mvp.globalaudioservice.util;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.fenmevik.component.commonpage.R;

import timber.log.Timber;

public class Mp3NotificationUtils {
    /**
     * Count passed to setNumber on every builder that getBuilder creates.
     */
    public static final int NotificationNumber = 3;
    private static final int SmallIcon = R.mipmap.ic_app_logo;
    private static NotificationChannel mChannel;
    private static String channelId = "99";
    private static String channelName = "Mp3Channel";
    private static NotificationManager mManager;
    private static NotificationCompat.Builder mBuilder;
    private static int mp3NotificationId = 1;


    /**
     * 初始化通知渠道
     *
     * @return NotificationChannel
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static NotificationChannel getNotificationChannel() {
        // Double-checked creation under the class lock. Below API 26 nothing is created and the
        // method returns null.
        if (mChannel == null) {
            synchronized (Mp3NotificationUtils.class) {
                if (mChannel == null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                        //打开呼吸灯
                        mChannel.enableLights(true);
                        mChannel.setLightColor(Color.GREEN);
                        mChannel.setShowBadge(true);
                    } else {
                        Timber.d("Android版本低于26，无需创建通知渠道");
                    }
                }
            }
        }
        return mChannel;
    }

    /**
     * 初始化通知渠道Builder
     *
     * @return NotificationCompat.Builder
     */
    public static NotificationCompat.Builder getBuilder(Context context) {
        // From API 26 the builder is tied to channelId. A new builder replaces the static one on
        // every call, so settings from an earlier notification do not carry over.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder = new NotificationCompat.Builder(context, channelId);
        } else {
            mBuilder = new NotificationCompat.Builder(context);
        }

        // The timestamp is the creation time, and auto-cancel dismisses the notification when it
        // is tapped.
        mBuilder.setNumber(NotificationNumber).setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true);

        return mBuilder;
    }

    /**
     * 获取系统通知管理器
     *
     * @return NotificationManager
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static NotificationManager getManager(Context context) {
        // The manager lookup and channel registration happen only on the first call. Later calls
        // return the cached manager, whatever Context they pass.
        if (mManager == null) {
            synchronized (Mp3NotificationUtils.class) {
                if (mManager == null) {
                    mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        mManager.createNotificationChannel(getNotificationChannel());
                    }
                }
            }
        }

        return mManager;
    }

    public static void clearMp3Notifification(Context context) {
        mManager = getManager(context);
        mManager.cancel(mp3NotificationId);
    }


    public static void startMp3Foreground(Context context, Service service, RemoteViews contentView, PendingIntent pendingIntent) {
        mManager = getManager(context);
        mBuilder = getBuilder(context);
        // SmallIcon serves both as the small icon and, decoded to a bitmap, as the large icon.
        // setDefaults(0) turns off the default sound, vibration and lights.
        mBuilder.setContentTitle("测试标题")
                .setContentText("测试内容")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(SmallIcon)
                .setContentIntent(pendingIntent)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), SmallIcon))
                .setDefaults(0);
        // Id 1 here is the same id that clearMp3Notifification cancels.
        service.startForeground(mp3NotificationId, mBuilder.build());
    }


}
