/*
 * Loads one tip for the view. The model's request runs on an io thread, is retried, and its result
 * is delivered on the main thread. The subscription is tied to the view's lifecycle. The result
 * either reaches setTipDetail or is shown as the server's message, and errors go to the injected
 * RxErrorHandler.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 爆料详情: asks the server for one tip and hands it to the view.
 */
@ActivityScope
public class FactDetailPresenter extends BasePresenter<FactDetailContract.Model, FactDetailContract.View> {

    /**
     * Set by the factory after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public FactDetailPresenter(FactDetailContract.Model model, FactDetailContract.View rootView) {
        super(model, rootView);
    }

    public void tipDetail(int id) {
        // The order matters: retryWhen sits before observeOn, so retries happen off the main
        // thread, and only the final result is moved to the main thread, where the mRootView calls
        // are made.
        mModel.tipDetail(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<TipDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<TipDetail> data) {
                        // A response marked successful but with null data is handled like a
                        // failure, and its msg is shown instead.
                        if (data.isSuccess() && data.getData() != null) {
                            mRootView.setTipDetail(data.getData());
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler reference along with the rest of the presenter when the screen goes
        // away.
        this.mErrorHandler = null;
    }
}
