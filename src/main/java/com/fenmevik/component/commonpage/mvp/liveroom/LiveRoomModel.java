/*
 * Supplies live room detail data. It asks the repository manager for the CommonPageService
 * Retrofit interface and returns that service's Observables unchanged. It is activity scoped, so
 * one instance serves one activity graph. Its injected Gson and Application references are dropped
 * in onDestroy.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.app.Application;

import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveRoomDetailEntity;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LiveRoomModel extends BaseModel implements LiveRoomContract.Model{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveRoomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base cleanup, so any call made later that reads these fields gets null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<LiveRoomDetailEntity>> getLiveDetail(String id) {
        // No request runs here. The Retrofit call starts only when the presenter subscribes to the
        // returned Observable.
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class).liveDetail(id);
    }

    @Override
    public Observable<BaseEntity<FusionLiveRoomDetailEntity>> getLiveDetailFusion(String id, int appId) {
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class).liveDetailFusion(id, appId);
    }

}
