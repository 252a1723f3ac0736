/*
 * Loads a live room's details through the model and passes the result to the view, either as a
 * plain request or as a fusion request that also carries an app id. Both requests use the same
 * chain: fetch on an io thread with retries, show loading on subscription, deliver on the main
 * thread, and stop with the view's lifecycle. The view is then updated on success or switched to
 * an error state on failure. The injected helpers are cleared in onDestroy.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.app.Application;

import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveRoomDetailEntity;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class LiveRoomPresenter extends BasePresenter<LiveRoomContract.Model, LiveRoomContract.View> {
  @Inject
  RxErrorHandler mErrorHandler;
  @Inject
  AppManager mAppManager;
  @Inject
  ImageLoader mImageLoader;
  @Inject
  Application mApplication;

  @Inject
  public LiveRoomPresenter(LiveRoomContract.Model model, LiveRoomContract.View rootView) {
    super(model, rootView);
  }

    public void requestLiveDetailFusion(String id, int appId) {
        // The first subscribeOn sets the thread for the fetch. The later subscribeOn(mainThread)
        // affects only the doOnSubscribe above it, so showLoading runs on the main thread.
        // RetryWithDelay(2, 1) resubscribes only upstream of itself, up to two more times with a
        // delay between tries. A failing request is therefore tried three times, with loading
        // shown once, before onError runs.
        mModel.getLiveDetailFusion(id, appId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<FusionLiveRoomDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseEntity<FusionLiveRoomDetailEntity> liveRoomDetailEntityBaseEntity) {
                        // A response that is not successful leaves the view unchanged but still
                        // hides loading.
                        if (liveRoomDetailEntityBaseEntity.isSuccess()) {
                            mRootView.setView(liveRoomDetailEntityBaseEntity.getData());
                        }
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError passes the error to the injected RxErrorHandler, and then
                        // the view switches to its error state.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }


    public void requestLiveDetail(String id) {
        // Same chain as the fusion request, for a room identified by its id alone.
        mModel.getLiveDetail(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<LiveRoomDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<LiveRoomDetailEntity> detailEntity) {
                        if (detailEntity.isSuccess()) {
                            mRootView.setView(detailEntity.getData());
                        }
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base presenter's cleanup, so the presenter no longer holds these
        // helpers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
