/*
 * Fetches one day's broadcast for the view. getEarlyBroadcast passes the day and id to the model,
 * with the fixed value 1036 in the category slot. It runs the network call on the io scheduler and
 * delivers the result on the main thread, bound to the view's lifecycle. Data that is present goes
 * to setView; missing data or any failure goes to showError. onDestroy drops the injected helpers
 * after the base cleanup.
 */
package com.fenmevik.component.commonpage.mvp.earlybroadcast;

import android.app.Application;

import com.fenmevik.component.commonpage.mvp.earlybroadcast.entity.EarlyBroadcastBeanNew;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class EarlyBroadcastPresenter extends BasePresenter<EarlyBroadcastContract.Model, EarlyBroadcastContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    Application mApplication;

    @Inject
    public EarlyBroadcastPresenter(EarlyBroadcastContract.Model model, EarlyBroadcastContract.View rootView) {
        super(model, rootView);
    }


    public void getEarlyBroadcast(String day, int id) {
        // The first subscribeOn puts the request on io; the second sits below doOnSubscribe, so
        // showLoading runs on the main thread when the subscription starts.
        mModel.getEarlyBroadcast(day, 1036,  id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<BaseEntity<EarlyBroadcastBeanNew>>() {
                    @Override
                    public void onSuccess(BaseEntity<EarlyBroadcastBeanNew> model) {
                        // A response with no data is treated the same as a failure, so the view
                        // only ever gets a non-null bean.
                        if (model.getData() == null){
                            mRootView.showError();
                        }else {
                            mRootView.setView(model.getData());
                        }
                    }
                    @Override
                    public void onFail(Throwable e) {
                        mRootView.showError();
                    }
                });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
