/*
 * Loads one page of tips for the list screen. tipList requests PAGE_SIZE items at the given page
 * and retries failures. On the main thread it then calls hideLoading, followed by either
 * loadTipListData or loadTipListError. The stream is tied to the view's lifecycle.
 */
package com.fenmevik.component.fact.mvp.FactList;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class FactListPreseter extends BasePresenter<FactListContract.Model, FactListContract.View> {
    /**
     * The list treats a page shorter than this as the last one.
     */
    private static final int PAGE_SIZE = 10;

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public FactListPreseter(FactListContract.Model model, FactListContract.View rootView) {
        super(model, rootView);
    }

    public void tipList(int page) {
        // RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart: a request that
        // keeps failing is tried four times, about six seconds of waiting, before onError runs. It
        // sits before observeOn, so the retries stay off the main thread.
        mModel.tipList(page, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<Tip>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        mRootView.loadTipListError();
                    }

                    @Override
                    public void onNext(BaseEntity<List<Tip>> data) {
                        mRootView.hideLoading();
                        // A response that arrives but reports failure is treated like a network
                        // error, while on success the data is passed through as is, even when
                        // null.
                        if (!data.isSuccess()) {
                            mRootView.loadTipListError();
                        } else {
                            mRootView.loadTipListData(data.getData());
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
