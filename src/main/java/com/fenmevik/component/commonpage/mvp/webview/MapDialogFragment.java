/*
 * Shows a list of three map apps. Picking one builds that app's route URI from the stored
 * coordinates and app name and starts it. If no installed activity handles the URI, it shows a
 * toast naming the app instead.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.fenmevik.component.commonsdk.utils.ToastUtils;

/**
 * Lets the user pick a map app to navigate to the point a web page asked for (JS navigation).
 */
public class MapDialogFragment extends DialogFragment {
    private static final String[] MAPS = {"高德地图", "百度地图", "腾讯地图"};

    /**
     * The values go into the arguments Bundle, which the framework keeps across fragment
     * recreation, so onCreateDialog can still read them after a rotation.
     */
    public static MapDialogFragment newInstance(String lat, String lon, String appName) {
        MapDialogFragment fragment = new MapDialogFragment();
        Bundle args = new Bundle();
        args.putString("lat", lat);
        args.putString("lon", lon);
        args.putString("appName", appName);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String lat = getArguments().getString("lat");
        String lon = getArguments().getString("lon");
        String appName = getArguments().getString("appName");
        return new AlertDialog.Builder(getActivity())
                .setItems(MAPS, (dialog, which) -> {
                    // Branch order must match MAPS: index 0, index 1 and anything else map to its
                    // first, second and third entries. Values are joined raw, so lat "30.1", lon
                    // "120.2" and which 2 give tocoord=30.1,120.2; text holding & or spaces would
                    // break the query.
                    String uri;
                    if (which == 0) {
                        uri = "amapuri://route/plan/?dlat=" + lat + "&dlon=" + lon + "&dev=0&t=0&sourceApplication=" + appName;
                    } else if (which == 1) {
                        uri = "baidumap://map/direction?destination=" + lat + "," + lon + "&coord_type=gcj02&src=" + appName;
                    } else {
                        uri = "qqmap://map/routeplan?type=drive&tocoord=" + lat + "," + lon + "&referer=" + appName;
                    }
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.showShort("您还未安装" + MAPS[which]);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
