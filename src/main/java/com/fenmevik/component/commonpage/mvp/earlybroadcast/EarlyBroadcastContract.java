/*
 * Declares the two sides the presenter works with: the view takes the loaded bean and exposes its
 * activity, and the model returns the request for a day, category and id as an Observable of the
 * wrapped bean.
 */
package com.fenmevik.component.commonpage.mvp.earlybroadcast;

import android.app.Activity;

import com.fenmevik.component.commonpage.mvp.earlybroadcast.entity.EarlyBroadcastBeanNew;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface EarlyBroadcastContract {
    interface View extends IView {
        void setView(EarlyBroadcastBeanNew bean);
        Activity getActivity();
    }

    interface Model extends IModel {

        /**
         * Returns a stream that the presenter must subscribe to; the wrapper's data field may be
         * null.
         */
        Observable<BaseEntity<EarlyBroadcastBeanNew>> getEarlyBroadcast(String day, int categoryId, int id);

    }

}
