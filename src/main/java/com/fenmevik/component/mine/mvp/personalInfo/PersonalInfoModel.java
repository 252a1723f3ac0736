/*
 * Passes the personal-info requests straight to the Retrofit DataService. Each call asks the
 * repository manager for the service again and returns the request's Observable without
 * subscribing. No request is sent until the caller subscribes, and threading and error handling
 * belong to the subscriber.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The personal-info requests, passed through to DataService unchanged.
 */
@FragmentScope
public class PersonalInfoModel extends BaseModel implements PersonalInfoContract.Model {

    /**
     * BaseModel keeps this manager as mRepositoryManager, which every method below reads.
     */
    @Inject
    public PersonalInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity> updateByUser(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).updateByUser(map);
    }

    @Override
    public Observable<BaseEntity> avatar(MultipartBody.Part file, RequestBody sourceId) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).avatar(file, sourceId);
    }

    @Override
    public Observable<BaseEntity> checkInvitation(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).checkInvitation(map);
    }
}
