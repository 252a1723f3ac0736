/*
 * Activity-scoped model that forwards the request parameter map unchanged to userTips on the
 * FactDataService Retrofit service taken from the repository manager.
 */
package com.fenmevik.component.fact.mvp.MyFactList;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactDataService;
import com.fenmevik.component.fact.mvp.FactList.entity.TipData;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MyFactListModel extends BaseModel implements MyFactListContract.Model {
    @Inject
    public MyFactListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<TipData>> getUserTips(Map<String,Object> map) {
        // No caching or mapping happens here; subscribing to the returned Observable is what
        // issues the request.
        return mRepositoryManager
                .obtainRetrofitService(FactDataService.class)
                .userTips(map);
    }
}
