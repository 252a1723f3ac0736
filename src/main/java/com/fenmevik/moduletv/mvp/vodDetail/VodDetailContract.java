/*
 * Links the episode-list screen's view and model. The model returns observable streams of
 * BaseEntity-wrapped index pages and item details; the view receives the page, an error callback,
 * or a detail.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.vodDetail.entity.IndexTabData;
import com.fenmevik.moduletv.mvp.vodDetail.entity.NewDetail;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 点播详情: a column's episode list and the detail of the episode that plays.
 */
public interface VodDetailContract {

    interface View extends IView {
        /**
         * loadIndexData and loadIndexDataError are the two outcomes of an index request.
         */
        void loadIndexData(IndexTabData indexTabData);

        void loadIndexDataError();

        void loadVodDetail(NewDetail newDetail);

        /**
         * VodDetailModule uses this, together with getActivity, to build ShareUtils.
         */
        FragmentManager getVodDetailFragmentManager();

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseEntity<NewDetail>> vodDetail(int id);

        /**
         * The page argument selects which part of column id's index data to fetch.
         */
        Observable<BaseEntity<IndexTabData>> getIndexData(int id, int page);
    }
}
