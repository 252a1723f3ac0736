/*
 * Runs module setup when the application is created. It first returns early inside LeakCanary's
 * analyzer process. Otherwise it starts the global MP3 player, maps domain names to base URLs in
 * RetrofitUrlManager, and puts a disabled RefWatcher into the app component's extras cache.
 * attachBaseContext and onTerminate do nothing.
 */
package com.fenmevik.component.commonpage.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.fenmevik.component.commonpage.mvp.globalaudioservice.GlobalMp3PlayerManger;
import com.fenmevik.res.ResApi;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class AppLifecyclesImpl implements AppLifecycles {
    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // Returning here means the analyzer process skips audio setup, URL registration and the
        // RefWatcher entry.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }

        //音频播放初始化
        GlobalMp3PlayerManger.init(application);

        // Reading Api.COMMON_PAGE_DOMAIN here initializes Api if nothing has done so yet, which
        // fixes the base URL from the environment active at this moment.
        RetrofitUrlManager.getInstance().putDomain(Api.COMMON_PAGE_DOMAIN_NAME, Api.COMMON_PAGE_DOMAIN);
        RetrofitUrlManager.getInstance().putDomain("fusion", ResApi.FUSION_DOMAIN);
        RetrofitUrlManager.getInstance().putDomain("activity", ResApi.ACTIVITY_DOMAIN);
        RetrofitUrlManager.getInstance().putDomain("comment", ResApi.COMMENT_DOMAIN);
        RetrofitUrlManager.getInstance().putDomain("fusion", ResApi.FUSION_DOMAIN);

// 这里需要注意内存泄漏问题
        final AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(application);
        // The extras cache belongs to the AppComponent, so the entry lives as long as the
        // application.
        Cache<String, Object> extras = appComponent.extras();
        // getKeyOfKeep marks the key so IntelligentCache keeps it in its permanent store rather
        // than the LRU part. Any code that looks up the RefWatcher here gets RefWatcher.DISABLED,
        // which watches nothing.
        extras.put(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()), RefWatcher.DISABLED);

    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }
}
