/*
 * Forwards each call unchanged to the Retrofit CollectDataService obtained from the repository
 * manager. It covers adding and deleting a favorite and the like/favorite update. It does not
 * expose the service's comment or media-like calls.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class CollectModel extends BaseModel implements CollectContract.Model {

    @Inject
    public CollectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity> addFavourite(int id) {
       return mRepositoryManager.obtainRetrofitService(CollectDataService.class).addfavorites(id);
    }

    @Override
    public Observable<BaseEntity> deleteFavorite(int id) {
        return mRepositoryManager.obtainRetrofitService(CollectDataService.class).deleteFavorite(id);
    }

    @Override
    public Observable<BaseEntity> updateNewsBottomStatus(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CollectDataService.class).updateNewsBottomStatus(map);
    }



}
