/*
 * Global audio playback entry point that links one shared player, a floating player view and a
 * background service, with all state in static fields. init must run first: it creates the player,
 * binds it to the floating view and builds the floating window around that view. setPlayData then
 * stores the current track, hands its URL to the player and starts the service. showInWindow
 * reveals the floating window only once track info exists. The singleton instance holds no state
 * of its own and only reads the static fields.
 */
package com.fenmevik.component.commonpage.mvp.globalaudioservice;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.fenmevik.component.commonpage.mvp.globalaudioservice.bean.BasePlayInfo;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.floatview.FloatWindow;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.floatview.IFloatingView;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.player.DefaultPlayerFactory;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.player.IPlayerFactory;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.player.IPlayerView;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.service.GlobalMp3Service;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.view.FloatMp3View;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.viewmodel.Mp3ViewModel;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.viewmodel.PlayInfoViewModel;

import java.util.Map;

public class GlobalMp3PlayerManger {

    @SuppressLint("StaticFieldLeak")
    private static Application mApplication;
    @SuppressLint("StaticFieldLeak")
    private static GlobalMp3PlayerManger instance;
    private static IPlayerView iPlayerView;
    private static IPlayerFactory sPlayerFactory;
    private static BasePlayInfo basePlayInfo;
    private static FloatMp3View floatMp3View;

    private GlobalMp3PlayerManger() {

    }

    /**
     * Passes null data, so the factory builds the player without extra settings; a second call
     * reuses the player but creates a new floating view and builds the window again.
     */
    public static void init(Application application) {
        mApplication = application;
        initPlayerView(mApplication, null);
        floatMp3View = new FloatMp3View(mApplication);
        floatMp3View.setPlayer(iPlayerView);
        floatMp3View.initPlayer();

        FloatWindow
                .with(mApplication)
                .setView(floatMp3View)
                .build();
    }

    public static synchronized GlobalMp3PlayerManger getInstance() {
        if (instance == null) {
            instance = new GlobalMp3PlayerManger();
        }
        return instance;
    }

    /**
     * ViewModelProviders scopes the returned model to the activity, so calls with the same
     * activity get the same instance.
     */
    public static PlayInfoViewModel withPlayInfoViewModel(FragmentActivity fragmentActivity) {
        return ViewModelProviders.of(fragmentActivity).get(PlayInfoViewModel.class);
    }

    public static Mp3ViewModel withMp3ViewModel(FragmentActivity fragmentActivity) {
        return ViewModelProviders.of(fragmentActivity).get(Mp3ViewModel.class);
    }

    /**
     * 初始化 播放器
     */
    private static IPlayerView initPlayerView(Context context, Map<String, Object> data) {
        // Factory and player are each created once; later calls return the first player and ignore
        // the context and data passed in.
        if (sPlayerFactory == null) {
            sPlayerFactory = new DefaultPlayerFactory();
        }
        if (iPlayerView == null) {
            iPlayerView = sPlayerFactory.createPlayer(context, data);
        }
        return iPlayerView;
    }

    public IPlayerView getiPlayerView() {
        return iPlayerView;
    }

    public void showInWindow() {
        // Info is pushed to the view before the visibility check, so a window that is already
        // shown still gets the latest track.
        floatMp3View.setPlayInfo(basePlayInfo);
        if (isViewShowInWindow()) {
            return;
        }
        if (basePlayInfo == null) {
            return;
        }
        FloatWindow.get().show();
    }

    public void hideInWindow() {
        FloatWindow.get().hide();
    }

    public IFloatingView getWindowView() {
        return FloatWindow.get();
    }

    public boolean isViewShowInWindow() {
        return FloatWindow.get().isShow();
    }

    /*是否在window并且是同一视频*/
    public boolean queryInWindowByPlayUrl(String playUrl) {
        // TextUtils.equals treats two null strings as equal.
        return isViewShowInWindow()
                &&
                TextUtils.equals(basePlayInfo.getUrl(), playUrl);
    }

    public void setPlayData(@NonNull BasePlayInfo playInfo) {
        basePlayInfo = playInfo;
        //设置播放地址
        iPlayerView.setVideoPath(playInfo.getUrl());
        startMp3Service();
    }

    /**
     * Relies on setPlayData having set basePlayInfo; each call sends a new intent with extras
     * under the keys title, picture and url to the service.
     */
    private void startMp3Service() {
        Intent service = new Intent(mApplication, GlobalMp3Service.class);
        service.putExtra("title", basePlayInfo.getTitle());
        service.putExtra("picture", basePlayInfo.getPic());
        service.putExtra("url", basePlayInfo.getUrl());
        mApplication.startService(service);
    }

}
