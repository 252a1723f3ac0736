/*
 * Drives the image-live list. refreshList loads page 1 and replaces the contents of the shared
 * mData. requestLoadMoreList appends later pages while hasNext allows it.
 * getLiveDetailStatementslistFusion passes fusion results straight to the view. mData is the list
 * that mAdapter renders, so each success mutates it, calls notifyDataSetChanged and then asks the
 * view to rebuild its image positions. Each request runs on the io scheduler, retries up to 3
 * times 2 seconds apart, delivers on the main thread and is disposed with the view's lifecycle.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.app.Application;

import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveDetailStatementsEntity;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class ImageLivePresenter extends BasePresenter<ImageLiveContract.Model, ImageLiveContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * The same FragmentScope list the adapter was built with. Any change here shows on screen only
     * after the adapter is notified.
     */
    @Inject
    ArrayList<LiveRoomDetailEntity.NewslistBean> mData;
    @Inject
    ImageLiveListAdapter mAdapter;

    /**
     * Becomes false after the first empty load-more page and is set back to true when a refresh
     * succeeds. Until then, load-more only hides the loading view.
     */
    private boolean hasNext = true;

    @Inject
    public ImageLivePresenter(ImageLiveContract.Model model, ImageLiveContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 融合图文直播列表
     */
    public void getLiveDetailStatementslistFusion(int broadcastId, int page) {
        // The result goes to the view as-is. It is not merged into mData and does not change
        // hasNext.
        mModel.getLiveDetailStatementslistFusion(broadcastId, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<FusionLiveDetailStatementsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<FusionLiveDetailStatementsEntity> entity) {
                        mRootView.getListData(entity.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    /**
     * 图文直播列表
     */
    public void refreshList(String id) {
        // A refresh always starts again from page 1, whatever page load-more last reached.
        mModel.getLiveDetail(id, 1)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<LiveRoomDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<LiveRoomDetailEntity> entity) {
                        List<LiveRoomDetailEntity.NewslistBean> list = entity.getData().getNewslist();
                        // The list is cleared before the emptiness check, so an empty first page
                        // leaves nothing stale behind the empty view.
                        mData.clear();
                        // A successful refresh re-enables load-more after an earlier empty page
                        // had stopped it.
                        hasNext = true;
                        if (list.isEmpty()) {
                            mRootView.showEmpty();
                        } else {
                            // The header values for creation time and view count are set only when
                            // there is content to show.
                            mAdapter.setCreateAt(entity.getData().getCreated_at());
                            mAdapter.setViewCount(entity.getData().getHits_fake());
                            mData.addAll(list);
                            mRootView.hideLoading();
                        }
                        // The adapter is notified in both branches so a cleared list is redrawn.
                        // Image positions are refreshed after that, so they match the new list.
                        mAdapter.notifyDataSetChanged();
                        mRootView.refreshImagePosition();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    /**
     * The caller tracks the page number; the presenter keeps only the hasNext flag.
     */
    public void requestLoadMoreList(String id, int page) {
        if (hasNext) {
            mModel.getLiveDetail(id, page)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseEntity<LiveRoomDetailEntity>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseEntity<LiveRoomDetailEntity> entity) {
                            List<LiveRoomDetailEntity.NewslistBean> list = entity.getData().getNewslist();
                            mRootView.hideLoading();
                            if (list.isEmpty()) {
                                // Example: if page 3 comes back empty, hasNext becomes false.
                                // Every later call then skips the network and only hides loading
                                // until refreshList succeeds again.
                                hasNext = false;
                            }
                            // Adding an empty list changes nothing, yet the adapter and image
                            // positions are still refreshed.
                            mData.addAll(list);
                            mAdapter.notifyDataSetChanged();
                            mRootView.refreshImagePosition();
                        }
                    });
        } else {
            // Keeps the loading view from staying visible when no more pages will be fetched.
            mRootView.hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected helpers are dropped. mData and mAdapter
        // stay, since the fragment also holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
