/*
 * MVP contract for news lists. View is what a list screen implements: it gives access to its
 * Activity, loading and empty states, and navigation data. hideLoading(boolean) and showEmpty have
 * empty default bodies, so implementers override them only when needed. Model declares the network
 * calls; each returns an RxJava Observable of a BaseEntity wrapping either the list data or
 * gov-affair data.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.app.Activity;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface NewsListContract {

    interface View extends IView {

        Activity getActivity();

        /**
         * The boolean says whether more pages remain. NewsListFragment uses true to re-enable
         * load-more and false to mark the end of the data.
         */
        default void hideLoading(boolean isMore) {

        }

        void setNavigationData(NewsListEntity.BlockBean leadsBean);

        default void showEmpty(){

        }
    }

    interface Model extends IModel {

        /**
         * Takes the ids as strings, while getNewsListAndNavigationData and getSearch take int ids.
         */
        Observable<BaseEntity<NewsListEntity>> getNewsList(String category_id, String id, int pageIndex);

        Observable<BaseEntity<NewsListEntity>> getNewsListAndNavigationData(int id);

        /**
         * Calls a caller-supplied URL with a map of query parameters instead of a fixed endpoint.
         */
        Observable<BaseEntity<GovAffairListBean>> govAffairList(String gov_affair_url, Map<String, String> needParams);

        Observable<BaseEntity<NewsListEntity>> getSearch(int categoryId, String name, int pageIndex);

        Observable<BaseEntity<NewsListEntity>> getNewsListTwo(int appId, int channelId, int page);

        Observable<BaseEntity<NewsListEntity>> getNewsListWithTownId(String category_id, String town_id, int pageIndex);

        Observable<BaseEntity<NewsListEntity>> getPingHuHao(int appId, int channelId, int page);

        /**
         * The request parameters come as one map instead of separate arguments.
         */
        Observable<BaseEntity<NewsListEntity>>  getMatrixList(Map<String, Object> param);
    }
}
