/*
 * Runs the screen's two requests on the io scheduler, retries failures, and delivers results to
 * the view on the main thread, bound to the view's lifecycle. vod() routes a successful response
 * with non-null data to loadVod, and everything else, errors included, to loadVodError.
 * getIndexData forwards only successful responses with data and hands errors to the error-handler
 * subscriber. Both end with hideLoading through doFinally.
 */
package com.fenmevik.moduletv.mvp.vodtwo;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.fenmevik.moduletv.mvp.vodDetail.entity.IndexTabData;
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

@FragmentScope
public class VodTwoPresenter extends BasePresenter<VodTwoContract.Model, VodTwoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public VodTwoPresenter(VodTwoContract.Model model, VodTwoContract.View rootView) {
        super(model, rootView);
    }

    public void vod() {
        // retryWhen comes before observeOn, so up to 3 retries, 2 seconds apart, run off the main
        // thread; doFinally then calls hideLoading after completion or error.
        mModel.vod().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3,2))
                .observeOn(AndroidSchedulers.mainThread()).doFinally(()-> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseEntity<LinkedList<VodBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseEntity<LinkedList<VodBean>> t) {
                if(t.isSuccess() && t.getData()!=null){
                    mRootView.loadVod(t.getData());
                }else {
                    mRootView.loadVodError();
                }
            }

            @Override
            public void onError(Throwable t) {
                // Overriding without calling super keeps the error away from the shared handler
                // and shows the left error view instead.
                mRootView.loadVodError();
            }
        });
    }

    public void getIndexData(int checkedId, int page) {
        mModel.getIndexData(checkedId, page).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3,2))
                .observeOn(AndroidSchedulers.mainThread()).doFinally(()-> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseEntity<IndexTabData>>(mErrorHandler) {
            @Override
            public void onNext(BaseEntity<IndexTabData> t) {
               // A failed or empty response reaches no view method, so the right pane keeps what
               // it showed.
               if(t.isSuccess() && t.getData()!=null){
                   mRootView.loadIndexData(t.getData());
               }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after super.onDestroy so a destroyed presenter holds no handler.
        this.mErrorHandler = null;
    }
}
