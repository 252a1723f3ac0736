/*
 * Runs the two requests in sequence, each on an io thread with its results delivered on the main
 * thread. Each subscription is tied to the view's lifecycle, so no callback reaches a view whose
 * lifecycle has ended.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsBottomStatus;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsDetail;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * @description 新闻详情: the article first, then its like / favourite state for the bottom bar.
 */
@ActivityScope
public class NewsDetailPresenter extends BasePresenter<NewsDetailContract.Model, NewsDetailContract.View> {

    @Inject
    public NewsDetailPresenter(NewsDetailContract.Model model, NewsDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetches with the fixed appId 1036; on error the request is retried through RetryWithDelay(3,
     * 2) before onFail runs, while the bottom-status request has no retry.
     */
    public void getNewsDetail(int newsId) {
        mModel.getNewsInfo(1036, newsId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<BaseEntity<NewsDetail>>() {
                    @Override
                    public void onSuccess(BaseEntity<NewsDetail> entity) {
                        // A response that reports failure or carries no data shows the error
                        // state, and the bottom-status request is then never made.
                        if (entity.isSuccess() && entity.getData() != null) {
                            mRootView.setNewsView(entity.getData());
                            // The bottom bar is requested only after the article is on screen, and
                            // with the same newsId.
                            getNewsBottomStatus(newsId);
                        } else {
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        mRootView.showError();
                    }
                });
    }

    private void getNewsBottomStatus(int newsId) {
        Map<String, Object> params = new HashMap<>();
        // sourceId is fixed at 36; the two keys together form the request parameters.
        params.put("sourceId", 36);
        params.put("newsId", newsId);
        mModel.getNewsBottomStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<BaseEntity<NewsBottomStatus>>() {
                    @Override
                    public void onSuccess(BaseEntity<NewsBottomStatus> entity) {
                        // Without a state the bar still shows, unliked and not favourited.
                        mRootView.setBottomStatus(entity.getData() != null ? entity.getData() : new NewsBottomStatus());
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        // A failed request also leaves the bar in its default state instead of
                        // showing an error, so the article view stays as it is.
                        mRootView.setBottomStatus(new NewsBottomStatus());
                    }
                });
    }
}
