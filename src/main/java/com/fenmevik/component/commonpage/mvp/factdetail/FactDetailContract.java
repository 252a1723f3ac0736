package com.fenmevik.component.commonpage.mvp.factdetail;

import android.app.Activity;

import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Screen contract of the tip detail: the model fetches one tip, the view shows it.
 */
public interface FactDetailContract {
    interface View extends IView {
        void setTipDetail(TipDetail detail);

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseEntity<TipDetail>> tipDetail(int id);
    }
}
