/*
 * Runs the model's requests off the main thread and delivers the results to the view. Both
 * requests subscribe on the io scheduler, retry on error, switch to the main thread, hide loading
 * when they end, and are bound to the view's lifecycle. getIndexData reports failure to the view
 * both for an unsuccessful or empty response and for an error. vodDetail forwards only successful
 * data and drops its errors.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.vodDetail.entity.IndexTabData;
import com.fenmevik.moduletv.mvp.vodDetail.entity.NewDetail;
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
public class VodDetailPresenter extends BasePresenter<VodDetailContract.Model, VodDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public VodDetailPresenter(VodDetailContract.Model model, VodDetailContract.View rootView) {
        super(model, rootView);
    }

    public void getIndexData(int id, int page) {
        // RetryWithDelay(3, 2) resubscribes after an error up to 3 times, waiting 2 seconds
        // between tries, before the error reaches onError. Errors raised while the model reshapes
        // the response are retried too.
        mModel.getIndexData(id,page).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->this.mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<IndexTabData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<IndexTabData> indexTabDataBaseEntity) {
                        // A response that is unsuccessful, or successful but without data, is
                        // treated like an error.
                        if (indexTabDataBaseEntity.isSuccess() && indexTabDataBaseEntity.getData()!= null) {
                            mRootView.loadIndexData(indexTabDataBaseEntity.getData());
                        }else {
                            mRootView.loadIndexDataError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadIndexDataError();
                    }
                });
    }

    public void vodDetail(int id){
        mModel.vodDetail(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->this.mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<NewDetail> newDetailBaseEntity) {
                        if (newDetailBaseEntity.isSuccess() && newDetailBaseEntity.getData() != null) {
                            mRootView.loadVodDetail(newDetailBaseEntity.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is cleared after the base cleanup has run.
        this.mErrorHandler = null;
    }
}
