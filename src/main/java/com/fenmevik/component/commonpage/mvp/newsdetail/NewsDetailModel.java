/*
 * Fetches an article and its bottom-bar state by handing each call to the Retrofit
 * CommonPageService obtained from the repository manager. It adds no threading, caching or error
 * handling, so scheduling is left to the presenter.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsBottomStatus;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsDetail;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class NewsDetailModel extends BaseModel implements NewsDetailContract.Model {

    @Inject
    public NewsDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<NewsDetail>> getNewsInfo(int appId, int newsId) {
        // The Observable is only returned, not subscribed, so no request runs until the presenter
        // subscribes; each call asks the repository manager for the service again.
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class).getNewsInfo(appId, newsId);
    }

    @Override
    public Observable<BaseEntity<NewsBottomStatus>> getNewsBottomStatus(Map<String, Object> options) {
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class).getNewsBottomStatus(options);
    }
}
