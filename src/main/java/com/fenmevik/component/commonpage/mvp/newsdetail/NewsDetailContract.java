/*
 * Pairs a view interface, which receives the fetched data and exposes the host Activity and a
 * FragmentManager, with a model interface that returns Observables for the presenter to subscribe
 * to.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsBottomStatus;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsDetail;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Screen contract of the article detail: the model fetches the article and its like / favourite
 * state, the view shows them.
 */
public interface NewsDetailContract {
    interface View extends IView {
        void setView(NewDetail entity);

        void setNewsView(NewsDetail newsDetail);

        void setBottomStatus(NewsBottomStatus newsBottomStatus);

        Activity getActivity();

        FragmentManager getNewsDetailFragmentManager();
    }

    interface Model extends IModel {
        /**
         * appId and newsId go straight to the service; the presenter shown passes a fixed appId of
         * 1036.
         */
        Observable<BaseEntity<NewsDetail>> getNewsInfo(int appId, int newsId);

        /**
         * options is sent as the request parameters; the presenter passes the keys sourceId and
         * newsId.
         */
        Observable<BaseEntity<NewsBottomStatus>> getNewsBottomStatus(Map<String, Object> options);
    }
}
