/*
 * Model layer for the search screen. It turns each contract call into a call on the Retrofit
 * SearchDataService and returns that Observable unchanged, so threading, retries and error
 * handling are left to the caller.
 */
package com.fenmevik.modulesearch.mvp.search;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.modulesearch.mvp.search.entity.HotSearchBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {

    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<HotSearchBean>> hotSearch(int appId) {
        // The service comes from the repository manager on every call, not from a field held by
        // this class.
        return mRepositoryManager.obtainRetrofitService(SearchDataService.class).getAppHotSearch(appId);
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> searchList(Map<String, Object> map) {
        // The contract's searchList goes to searchListNew, the columns_common/search endpoint, not
        // the older search endpoint that returns SearchResult.
        return mRepositoryManager.obtainRetrofitService(SearchDataService.class).searchListNew(map);
    }
}
