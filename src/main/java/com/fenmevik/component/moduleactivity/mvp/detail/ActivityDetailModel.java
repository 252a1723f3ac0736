/*
 * Supplies the event detail request by delegating to the DataService Retrofit interface; this
 * activity-scoped class is what the component binds to the contract's Model.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.moduleactivity.app.DataService;
import com.fenmevik.component.moduleactivity.mvp.detail.entity.ActivityDetail;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ActivityDetailModel extends BaseModel implements ActivityDetailContract.Model {
    @Inject
    public ActivityDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<ActivityDetail>> getEventsDetail(String id) {
        // The service is obtained from the repository manager on each call, and the Observable is
        // returned unsubscribed, so nothing is sent until the presenter subscribes.
        return mRepositoryManager.obtainRetrofitService(DataService.class).getEventsDetail(id);
    }
}
