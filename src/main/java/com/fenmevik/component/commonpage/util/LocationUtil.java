/*
 * Reads the device's most recent known position from the system location providers and can send it
 * to a web page repeatedly. getLocation asks lastKnownLocation and stores the coordinates in the
 * shared LocationConstant fields before handing them to the callback, or reports
 * ERROR_NO_LOCATION. It does not request a fresh fix. getGDBackgroundLocation schedules a Runnable
 * on a main-thread Handler that calls getLocation and sends the result to the page. Only one such
 * task is kept, in backgroundTask, so stopGDBackgroundLocation can cancel it.
 */
package com.fenmevik.component.commonpage.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import com.fenmevik.component.commonpage.mvp.webview.entity.LocationConstant;
import com.tencent.smtt.sdk.WebView;

/**
 * Device location from the system's location providers. A found location is kept in
 * LocationConstant; web pages get theirs through locationResult.
 */
public class LocationUtil {

    /** No location permission, or no provider has a location. */
    public static final int ERROR_NO_LOCATION = 12;

    /**
     * Tied to the main looper, so each repeated run, and the WebView call inside it, happens on
     * the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The one pending repeat task, or null. Start and stop share it, and the task sets it back to
     * null when it ends by itself.
     */
    private static Runnable backgroundTask;

    public interface CallBack {
        void location(String lat, String lon);

        void fail(int errorInfo);
    }

    public static void getLocation(Context context, CallBack callBack) {
        Location location = lastKnownLocation(context);
        if (location == null) {
            // On failure LocationConstant keeps its earlier values.
            callBack.fail(ERROR_NO_LOCATION);
            return;
        }
        // The coordinates are stored as decimal strings before the callback runs, so code reading
        // LocationConstant sees the same values the callback gets.
        LocationConstant.lat = String.valueOf(location.getLatitude());
        LocationConstant.lon = String.valueOf(location.getLongitude());
        callBack.location(LocationConstant.lat, LocationConstant.lon);
    }

    /**
     * Every period seconds for duration seconds, hands the location with the page's id to the
     * page's locationResult. A new call replaces a running one.
     */
    public static void getGDBackgroundLocation(WebView webView, int duration, int period, int id) {
        // Cancels any earlier task first, so only one page is fed at a time.
        stopGDBackgroundLocation();
        // Fixed deadline. For example, duration 60 and period 10 give runs at 0, 10, ..., 60
        // seconds, up to seven in all, because a run is scheduled only when it falls at or before
        // end.
        final long end = System.currentTimeMillis() + duration * 1000L;
        backgroundTask = new Runnable() {
            @Override
            public void run() {
                getLocation(webView.getContext(), new CallBack() {
                    @Override
                    public void location(String lat, String lon) {
                        // The JSON carries the page's id, with lat and lon as strings, and is
                        // passed to locationResult as one single-quoted string argument.
                        String json = "{\"id\":" + id + ",\"lat\":\"" + lat + "\",\"lon\":\"" + lon + "\"}";
                        webView.evaluateJavascript("javascript:locationResult('" + json + "')", null);
                    }

                    // A failed read sends nothing to the page; the task still schedules its next
                    // run below.
                    @Override
                    public void fail(int errorInfo) {
                    }
                });
                // The next run is scheduled only if it would fall at or before the deadline.
                // Otherwise the task clears itself, leaving stop nothing to cancel.
                if (System.currentTimeMillis() + period * 1000L <= end) {
                    handler.postDelayed(this, period * 1000L);
                } else {
                    backgroundTask = null;
                }
            }
        };
        // The first run is posted at once rather than after one period.
        handler.post(backgroundTask);
    }

    public static void stopGDBackgroundLocation() {
        // Does nothing when no task is pending; otherwise it removes the queued run, which ends
        // the repetition.
        if (backgroundTask != null) {
            handler.removeCallbacks(backgroundTask);
            backgroundTask = null;
        }
    }

    private static Location lastKnownLocation(Context context) {
        // Either fine or coarse permission is enough. With neither, the null result makes
        // getLocation report ERROR_NO_LOCATION.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        // Only enabled providers are asked. Among their cached fixes the one with the latest
        // timestamp wins, and the result stays null if none has one.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }
}
