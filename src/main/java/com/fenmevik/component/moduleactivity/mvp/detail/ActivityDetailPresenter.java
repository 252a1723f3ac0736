/*
 * Loads one event for the detail view by subscribing to the model's request and handing the data
 * to the view. mErrorHandler is injected into the field after construction and must be set before
 * getEventsDetail runs, because the subscriber is built with it.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.moduleactivity.mvp.detail.entity.ActivityDetail;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ActivityDetailPresenter extends BasePresenter<ActivityDetailContract.Model, ActivityDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ActivityDetailPresenter(ActivityDetailContract.Model model, ActivityDetailContract.View rootView) {
        super(model, rootView);
    }

    public void getEventsDetail(String id) {
        // The request runs off the main thread and is retried up to 3 times, 2 seconds apart,
        // before the error reaches the error handler. Results arrive on the main thread, and
        // delivery stops when the view's lifecycle ends.
        mModel.getEventsDetail(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ActivityDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ActivityDetail> entity) {
                        // A failed reply or missing data leaves the view untouched and shows no
                        // message.
                        if (entity.isSuccess() && entity.getData() != null) {
                            mRootView.loadEventsDetail(entity.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
