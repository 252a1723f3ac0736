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
 * One model serves the list, navigation and service contracts. Every method only builds an
 * Observable from NewsListService. No request is sent until a caller subscribes.
 */
@FragmentScope
public class NewsFragmentModel extends BaseModel implements NewsListContract.Model, NewsNavigationContract.Model, NewsServiceContract.Model {

    @Inject
    public NewsFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GovAffairListBean2> getGovAffairList2(String municipal_id, Map<String, String> paramMap) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getGovAffairList2(municipal_id, paramMap);
    }

    @Override
    public Observable<BaseEntity<List<MenuEntity>>> getNewsNavigation(String municipal_id) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getNewsNavigation(municipal_id);
    }

    /**
     * Forwards to getServiceInfo, not a method named getServiceList.
     */
    @Override
    public Observable<BaseEntity<List<GovAffairListBean2.DataGovaffair>>> getServiceList(int id, int page) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getServiceInfo(id, page);
    }

    /**
     * Takes columnId before townId. getNewsListWithTownId below takes them the other way round.
     * Both are Strings, so swapping them still compiles.
     */
    @Override
    public Observable<BaseEntity<NewsListEntity>> getNewsList(String columnId, String townId, int page) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getNewsList2(columnId, townId, page);
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> getNewsListWithTownId(String townId, String columnId, int page) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getNewsListWithTownId(townId, columnId, page);
    }

    /**
     * The layout argument is passed through as the first argument of getGovAffairList.
     */
    @Override
    public Observable<BaseEntity<GovAffairListBean>> govAffairList(String layout, Map<String, String> paramMap) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getGovAffairList(layout, paramMap);
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> getNewsListTwo(int id, int scope, int page) {
        // Forwards to getChannelsInfo with id, scope and page in the same order.
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getChannelsInfo(id, scope, page);
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> getPingHuHao(int id, int menuId, int page) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getPingHuHao(id, menuId, page);
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> getMatrixList(Map<String, Object> paramMap) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getMatrixList(paramMap);
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> getSearch(int id, String url, int menuId) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getSearch(id, url, menuId);
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> getNewsListAndNavigationData(int id) {
        // The fixed value 1036 is always sent as the first argument. The caller's id goes second.
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getNewsListAndNavigationData(1036, id);
    }

    @Override
    public Observable<BaseEntity> sort(String url, String httpParamKey, String httpParamValue) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).sort(url, httpParamKey, httpParamValue);
    }

    @Override
    public Observable<BaseEntity<List<AdvertTopBean>>> advertTop() {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).advertTop();
    }

    @Override
    public Observable<BaseEntity<LayoutConfigEntity2>> appTemplate() {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).appTemplate();
    }

    @Override
    public Observable<BaseEntity<MenuEntity>> getMenuInfo(int v, String modul_keyword, int appid) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getMenuInfo(v, modul_keyword, appid);
    }

    @Override
    public Observable<BaseEntity<LayoutConfigEntity2>> newAppTemplate(int v, String keyword, String module) {
        // Forwards to appStyle, not appTemplate, keeping the order v, keyword, module.
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).appStyle(v, keyword, module);
    }
}
