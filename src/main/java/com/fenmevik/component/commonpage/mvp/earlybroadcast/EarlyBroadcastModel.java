/*
 * Supplies the broadcast request to the presenter by getting the Retrofit service from the
 * repository manager and returning its Observable unchanged. Scheduling, subscription and error
 * handling are all left to the caller.
 */
package com.fenmevik.component.commonpage.mvp.earlybroadcast;

import com.fenmevik.component.commonpage.mvp.earlybroadcast.entity.EarlyBroadcastBeanNew;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class EarlyBroadcastModel extends BaseModel implements EarlyBroadcastContract.Model {

    @Inject
    public EarlyBroadcastModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<EarlyBroadcastBeanNew>> getEarlyBroadcast(String day, int categoryId, int id) {
        // Arguments go to the service in the order day, categoryId, id.
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class).earlyBroadcast(day, categoryId, id);
    }


}
