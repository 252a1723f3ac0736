/*
 * Defines the contract for a paged list screen: a view that receives a loaded page, an error
 * signal and its activity, and a model that returns one page of items wrapped in an Observable.
 */
package com.fenmevik.moduletv.mvp.vod;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.LinkedList;

/**
 * 点播
 */
public interface VodContract {
    interface View extends IView {

        void loadVod(LinkedList<VodBean> dtoList);
        void loadVodError();
        Activity getActivity();

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,更无需关心网络框架
    interface Model extends IModel {
        Observable<BaseEntity<LinkedList<VodBean>>>  vod(int page);

    }
}
