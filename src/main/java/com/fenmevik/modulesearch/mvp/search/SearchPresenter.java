/*
 * Presenter that runs the search screen's two network requests and passes their results to the
 * view. Each request subscribes on the io scheduler and retries up to three times with a
 * two-second delay. Results are delivered on the main thread, and the subscription is bound to the
 * view's lifecycle. Hot search only reports success to the view. The result search sends every
 * outcome to the view: data, a failure response, or an error.
 */
package com.fenmevik.modulesearch.mvp.search;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.modulesearch.mvp.search.entity.HotSearchBean;
import com.jess.arms.di.scope.ActivityScope;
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

@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    /**
     * Field-injected after construction and used by both subscribers. It is set to null in
     * onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView) {
        super(model, rootView);
    }

    public void hotSearch(int appId) {

        mModel.hotSearch(appId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<HotSearchBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<HotSearchBean> hotSearchBeanBaseEntity) {
                        // A response that does not report success is dropped, and the view is not
                        // told about it.
                        if (hotSearchBeanBaseEntity.isSuccess()){
                            mRootView.loadHot(hotSearchBeanBaseEntity.getData().getHotSearch());
                        }
                    }
                });
    }

    /**
     * page is the 1-based page number. It and the keyword are sent as form fields "p" and "q".
     */
    public void searchList(int page, String keyWord) {
        Map<String, Object> map = new HashMap<>();
        map.put("p", page);
        map.put("q", keyWord);
        mModel.searchList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<NewsListEntity> newsListEntity) {
                        // Loading is hidden before the success check, so it ends whatever the
                        // server answers.
                        mRootView.hideLoading();
                        if (newsListEntity.isSuccess()){
                            mRootView.loadSearchList(newsListEntity.getData());
                        }else {
                            mRootView.loadSearchListError();
                        }
                    }

                    // Overridden without calling super, so the base subscriber's error handling is
                    // skipped and the view shows its own error state.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadSearchListError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
