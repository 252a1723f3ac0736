/*
 * Sends favorite and like/favorite requests through the model and reports the results to the view.
 * Each request is subscribed on the IO scheduler, delivered on the main thread and bound to the
 * view's lifecycle. Errors go to the injected RxErrorHandler unless a method overrides onError. On
 * success a method shows a toast and calls the matching view callback. Favorites also report an
 * action, and likes post an event so other screens can sync.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import com.chinablue.report.ReportActionType;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonpage.mvp.collection.entity.MediaAssetsLikeBean;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

public class CollectPresenter extends BasePresenter<CollectContract.Model, CollectContract.View> {
    /**
     * Injected by field after construction and cleared in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public CollectPresenter(CollectContract.Model model, CollectContract.View rootView) {
        super(model, rootView);
    }

    @LoginCheck
    public void favorite(int id) {
        // This request uses RetryWithDelay(0, 0), while the other two requests use (3, 2).
        mModel.addFavourite(id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity data) {
                        if (data.isSuccess()) {
                            mRootView.isCollectSuccess();
                            ToastUtils.showShort("添加收藏成功");
                            // Integer.parseInt(id + "") yields id itself, so this reports a
                            // collection action for the same item.
                            NewsBlueReportUtil.pushAction(Integer.parseInt(id + ""), ReportActionType.COLLECTION.getValue(), "");
                        } else {
                            // A failed response shows the server message here, whereas
                            // deleteFavorite shows nothing on failure.
                            ToastUtils.showShort(data.getMsg());
                        }

                    }
                });
    }

    @LoginCheck
    public void deleteFavorite(int id) {
        mModel.deleteFavorite(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity data) {
                        // A response that is not a success produces no toast and no callback.
                        if (data.isSuccess()) {
                            ToastUtils.showShort("取消收藏成功");
                            mRootView.isDeleteCollectSuccess();
                        }
                    }
                });
    }

    /**
     * likes and favorites are codes: 1 sets, 2 cancels and 0 leaves untouched. When both are
     * positive, only the likes branch runs.
     */
    @LoginCheck
    public void updateNewsBottomStatus(int newsId, int likes, int favorites) {
        Map<String, Object> map = new HashMap<>();
        map.put("newsId", newsId);
        map.put("likes", likes);
        map.put("favorites", favorites);
        // sourceId is always sent as 36.
        map.put("sourceId", 36);

        mModel.updateNewsBottomStatus(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity data) {
                        if (data.isSuccess()) {
                            // Example: likes=2, favorites=0 shows the cancel toast, calls
                            // isLikesFavoritesSuccess(2, 0) and posts a bean of type 2 under
                            // "event_sync_like_status". likes=0, favorites=1 calls
                            // isLikesFavoritesSuccess(0, 1) and then isCollectSuccess.
                            if (likes > 0) {
                                if (likes == 1) {
                                    ToastUtils.showShort("点赞成功");
                                    mRootView.isLikesFavoritesSuccess(1, 0);
                                } else if (likes == 2) {
                                    ToastUtils.showShort("取消点赞成功");
                                    mRootView.isLikesFavoritesSuccess(2, 0);
                                }
                                MediaAssetsLikeBean bean = new MediaAssetsLikeBean();
                                bean.setType(likes);
                                EventBus.getDefault().post(bean, "event_sync_like_status");
                            } else if (favorites > 0) {
                                if (favorites == 1) {
                                    ToastUtils.showShort("收藏成功");
                                    mRootView.isLikesFavoritesSuccess(0, 1);

                                    mRootView.isCollectSuccess();
                                } else if (favorites == 2) {
                                    ToastUtils.showShort("取消收藏成功");
                                    mRootView.isLikesFavoritesSuccess(0, 2);
                                }
                            }
                        } else {
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    // Replaces the error handler's default handling with a toast of the exception
                    // message.
                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showShort(t.getMessage());
                    }

                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler reference after the base teardown has run.
        this.mErrorHandler = null;
    }
}
