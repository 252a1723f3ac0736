/*
 * Turns an album id into the request that fetches it, through the Retrofit service that the
 * repository manager supplies.
 */
package com.fenmevik.component.commonpage.mvp.album;

import com.fenmevik.component.commonpage.mvp.album.entity.Album;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AlbumModel extends BaseModel implements AlbumContract.Model {

    @Inject
    public AlbumModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<Album>> fetch(int id) {
        // The service takes the id as text, so the int is turned into its decimal string; 42 is
        // sent as "42".
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class).album(id + "");
    }
}
