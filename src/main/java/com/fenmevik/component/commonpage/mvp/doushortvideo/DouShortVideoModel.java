/*
 * Supplies the two network calls the short-video screen needs. On each call it asks the repository
 * manager for the CommonPageService Retrofit interface and returns that Observable unchanged.
 * Threading, retries and error handling are left to the caller. Gson and Application are injected
 * into fields and released in onDestroy, so they must not be used after it.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.app.Application;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsDetail;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DouShortVideoModel extends BaseModel implements DouShortVideoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DouShortVideoModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> getChannelsInfo(int appId, int channelId, int page) {
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class)
                .getChannelsInfo(appId, channelId, page);
    }

    @Override
    public Observable<BaseEntity<NewsDetail>> getShortVideoDetail(int appId, int newsId) {
        // The detail request is served by the service's getNewsInfo endpoint, keyed by newsId, and
        // yields a NewsDetail.
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class)
                .getNewsInfo(appId, newsId);
    }
}
