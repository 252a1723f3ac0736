/*
 * Acts as the data layer shared by the news list, navigation and service contracts. Every method
 * obtains the NewsListService Retrofit interface from the injected repository manager and returns
 * its Observable unchanged. Nothing here subscribes, transforms or caches, so threading, retries
 * and error handling stay with the caller.
 */
package com.fenmevik.component.newstwo.mvp.request;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean2;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationContract;
import com.fenmevik.component.newstwo.mvp.navigation.entity.AdvertTopBean;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.newstwo.mvp.service.NewsServiceContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Dagger provides one instance per fragment-scoped component.
 */
@FragmentScope
public class NewsFragmentModel extends BaseModel implements NewsListContract.Model, NewsNavigationContract.Model, NewsServiceContract.Model {

    /**
     * Constructor injection; super keeps the manager as mRepositoryManager for the methods below.
     */
    @Inject
    public NewsFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GovAffairListBean2> getGovAffairList2(String url, Map<String, String> paramMap) {
        // Passes url and paramMap through untouched; the response is GovAffairListBean2 directly,
        // not wrapped in BaseEntity.
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getGovAffairList2(url, paramMap);
    }

    @Override
    public Observable<BaseEntity<List<MenuEntity>>> getNewsNavigation(String type) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getNewsNavigation(type);
    }

    @Override
    public Observable<BaseEntity<List<GovAffairListBean2.DataGovaffair>>> getServiceList(int appId, int fatherId) {
        // The contract name differs from the service call: getServiceList goes to getServiceInfo
        // with appId and fatherId in order.
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getServiceInfo(appId, fatherId);
    }

    /**
     * lastDataId is sent as last_data_id.
     */
    @Override
    public Observable<BaseEntity<NewsListEntity>> getNewsList(String columnId, String lastDataId, int page) {
        // Forwards to getNewsList2, not getNewsList, with page passed unchanged.
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getNewsList2(columnId, lastDataId, page);
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> getNewsListWithTownId(String columnId, String townId, int page) {
        // Same shape as getNewsList, but townId is sent in place of lastDataId.
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getNewsListWithTownId(columnId, townId, page);
    }

    /**
     * The url argument is passed through as the first argument of getGovAffairList.
     */
    @Override
    public Observable<BaseEntity<GovAffairListBean>> govAffairList(String url, Map<String, String> paramMap) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getGovAffairList(url, paramMap);
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> getNewsListTwo(int appId, int channelId, int page) {
        // Forwards to getChannelsInfo with appId, channelId and page in the same order.
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getChannelsInfo(appId, channelId, page);
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> getPingHuHao(int appId, int channelId, int page) {
        // Takes the same three ints as getNewsListTwo but calls the separate getPingHuHao request.
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getPingHuHao(appId, channelId, page);
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> getMatrixList(Map<String, Object> paramMap) {
        // Unlike the governance calls, this map holds Object values and carries every parameter,
        // with no separate id arguments.
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getMatrixList(paramMap);
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> getSearch(int appId, String keywords, int page) {
        // Keywords are forwarded as given; no trimming or empty check happens here.
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getSearch(appId, keywords, page);
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> getNewsListAndNavigationData(int id) {
        // Only id comes from the caller; the first argument is fixed at 1036 for every call.
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getNewsListAndNavigationData(1036, id);
    }

    @Override
    public Observable<BaseEntity> sort(String sortData, String removedIds, String type) {
        // The reply is a raw BaseEntity with no data type, since only success matters to callers.
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).sort(sortData, removedIds, type);
    }

    @Override
    public Observable<BaseEntity<List<AdvertTopBean>>> advertTop() {
        // Takes no parameters; the service method alone decides the request.
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).advertTop();
    }

    @Override
    public Observable<BaseEntity<LayoutConfigEntity2>> appTemplate() {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).appTemplate();
    }

    @Override
    public Observable<BaseEntity<MenuEntity>> getMenuInfo(int appId, String group, int channelId) {
        // The group string sits between appId and channelId in the same order as the service
        // method.
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getMenuInfo(appId, group, channelId);
    }

    @Override
    public Observable<BaseEntity<LayoutConfigEntity2>> newAppTemplate(int appId, String version, String appType) {
        // Forwards to appStyle, not appTemplate, keeping the order appId, version, appType.
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).appStyle(appId, version, appType);
    }
}
