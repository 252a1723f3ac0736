/*
 * Defines the view and model roles for a two-list screen: the model returns the left list and a
 * paged index for a selected id as observables. The view takes each result through its load
 * callbacks.
 */
package com.fenmevik.moduletv.mvp.vodtwo;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.fenmevik.moduletv.mvp.vodDetail.entity.IndexTabData;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.LinkedList;

public interface VodTwoContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void loadVod(LinkedList<VodBean> data);
        void loadVodError();

        void loadIndexData(IndexTabData data);

        Activity getActivity();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable<BaseEntity<LinkedList<VodBean>>> vod();

        /**
         * The page argument counts from 1, which is how the fragment starts and resets it.
         */
        Observable<BaseEntity<IndexTabData>> getIndexData(int checkedId, int page);
    }
}
