package com.fenmevik.component.moduleactivity.mvp.detail;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.moduleactivity.mvp.detail.entity.ActivityDetail;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Pairs the event detail page's view and model. The model returns the event request as an
 * Observable, and the view receives the unwrapped ActivityDetail once it arrives.
 */
public interface ActivityDetailContract {
    interface View extends IView {
        void loadEventsDetail(ActivityDetail data);
    }

    interface Model extends IModel {
        Observable<BaseEntity<ActivityDetail>> getEventsDetail(String id);
    }
}
