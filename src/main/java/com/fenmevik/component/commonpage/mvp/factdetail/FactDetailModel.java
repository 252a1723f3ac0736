/*
 * Gets one tip by id through the Retrofit service that the repository manager supplies. The
 * returned Observable is handed to the presenter, which chooses the threads and subscribes.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Activity scope gives each activity component one model instance.
 */
@ActivityScope
public class FactDetailModel extends BaseModel implements FactDetailContract.Model {

    @Inject
    public FactDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<TipDetail>> tipDetail(int id) {
        // The id is passed through unchanged, so 0 from a missing extra is also sent.
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class).tipDetail(id);
    }
}
