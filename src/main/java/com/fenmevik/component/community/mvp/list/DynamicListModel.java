/*
 * Feed data source for the list screen: it obtains the community Retrofit service from the
 * repository manager and returns its page request as an Observable. It adds no threading, caching
 * or retry; the presenter applies those.
 */
package com.fenmevik.component.community.mvp.list;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.community.app.CommunityService;
import com.fenmevik.component.community.mvp.list.entity.DynamicList;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class DynamicListModel extends BaseModel implements DynamicListContract.Model {

    @Inject
    public DynamicListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<DynamicList>> getSocialDataS(Map<String, Object> map) {
        // The map is passed unchanged as the request parameters.
        return mRepositoryManager.obtainRetrofitService(CommunityService.class).getSocialDataS(map);
    }
}
