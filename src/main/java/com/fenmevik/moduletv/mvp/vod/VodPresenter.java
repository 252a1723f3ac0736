/*
 * Runs the page request for the list screen: the model call runs on an IO thread, is retried on
 * failure, and delivers on the main thread while the view's lifecycle lasts. A reply and an error
 * both end in hideLoading, then in loadVod or loadVodError.
 */
package com.fenmevik.moduletv.mvp.vod;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 点播
 */
@FragmentScope
public class VodPresenter extends BasePresenter<VodContract.Model, VodContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public VodPresenter(VodContract.Model model, VodContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Loads one page and reports the result to the view. Each reply first hides loading, so the
     * empty or error view that it then shows stays.
     */
    public void vod(int page) {
        mModel.vod(page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<LinkedList<VodBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<LinkedList<VodBean>> vodDtoList) {
                        mRootView.hideLoading();//隐藏下拉刷新的进度条

                        // A reply that is not a success or has null data is shown as an error, the
                        // same as a network failure.
                        if (vodDtoList.isSuccess() && vodDtoList.getData() != null) {
                            mRootView.loadVod(vodDtoList.getData());
                        } else {
                            mRootView.loadVodError();
                        }


                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        mRootView.loadVodError();
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler reference once the presenter is destroyed.
        this.mErrorHandler = null;
    }
}
