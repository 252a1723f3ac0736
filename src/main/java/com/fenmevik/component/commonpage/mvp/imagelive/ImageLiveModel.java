/*
 * Supplies the two paged network queries of the image-live screen. Each method obtains the
 * CommonPageService Retrofit proxy from the repository manager and returns its Observable
 * unsubscribed, so no request is sent until the presenter subscribes.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.app.Application;

import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveDetailStatementsEntity;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ImageLiveModel extends BaseModel implements ImageLiveContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ImageLiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then drops the injected references so a lingering model no
     * longer holds the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 图文直播列表数据获取
     */
    @Override
    public Observable<BaseEntity<LiveRoomDetailEntity>> getLiveDetail(String id, int page) {
        // The page is passed through unchanged. The presenter asks for page 1 on refresh and a
        // caller-chosen page on load-more.
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class).liveDetailWithPage(id, page);
    }

    /**
     * 融合图文直播
     */
    @Override
    public Observable<BaseEntity<FusionLiveDetailStatementsEntity>> getLiveDetailStatementslistFusion(int broadcastId, int page) {
        // Keyed by a numeric broadcast id, unlike getLiveDetail, which takes a String id.
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class).liveDetailStatementslistFusion(broadcastId, page);
    }
}
