/*
 * Declares the search screen's MVP contract. The view exposes its Activity and receives hot-search
 * labels and a search result or error. The model returns RxJava Observables of BaseEntity
 * wrappers, one for a search by parameter map and one for hot searches by type ID.
 */
package com.fenmevik.modulesearch.mvp.search;

import android.app.Activity;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.modulesearch.mvp.search.entity.HotSearchBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * @Description 搜索Contract
 */
public interface SearchContract {

    interface View extends IView {
        Activity getActivity();

        /**
         * Receives labels for the hot-tag flow layout; SearchActivity hides that layout when the
         * list is a single empty string.
         */
        void loadHot(List<String> lables);

        void loadSearchList(NewsListEntity newsListEntity);

        void loadSearchListError();
    }

    interface Model extends IModel {

        //搜索结果
        Observable<BaseEntity<NewsListEntity>> searchList(Map<String, Object> map);

        Observable<BaseEntity<HotSearchBean>> hotSearch(int typeId);

    }
}
