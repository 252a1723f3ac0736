/*
 * Loads a paged feed. requestDailyList starts again at page 1 and requestLoadMoreList asks for the
 * next page, and both go through request, which fetches on the io scheduler, retries, and delivers
 * on the main thread. The injected list is the same one the injected adapter reads, so each change
 * to it is followed by notifyDataSetChanged on the main thread. columnId and page are shared
 * between calls, so requestDailyList must run before any requestLoadMoreList.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads a special page's column page by page and puts its blocks into the adapter's list, where
 * each block's view type picks its holder. The type code of the page is not part of the request.
 */
@FragmentScope
public class SpecialPagePresenter extends BasePresenter<NewsListContract.Model, NewsListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    @Named("NewData")
    List<ViewTypeItem> mNewData;
    @Inject
    SpecialNewsAdapter mAdapter;

    private String columnId;
    /**
     * One-based page counter: reset to 1 on refresh, raised before a load-more, and lowered again
     * when that load-more fails.
     */
    private int page = 1;

    @Inject
    public SpecialPagePresenter(NewsListContract.Model model, NewsListContract.View rootView) {
        super(model, rootView);
    }

    public void requestDailyList(String id, String type) {
        columnId = id;
        page = 1;
        request(true);
    }

    public void requestLoadMoreList() {
        page++;
        request(false);
    }

    private void request(boolean isRefresh) {
        // RetryWithDelay(2, 1) resubscribes up to two more times, one second apart, before onError
        // runs. bindToLifecycle stops delivery once the view's lifecycle ends.
        mModel.getNewsList(columnId, null, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<NewsListEntity> entity) {
                        // An unsuccessful response and a response with no data are both treated as
                        // an empty page.
                        LinkedList<NewsListEntity.BlockBean> blocks =
                                entity.isSuccess() && entity.getData() != null ? entity.getData().getBlock() : null;
                        boolean hasNext = blocks != null && !blocks.isEmpty();
                        // The list is cleared only when the response arrives, so the old items
                        // stay on screen while a refresh is loading.
                        if (isRefresh) {
                            mNewData.clear();
                        }
                        if (hasNext) {
                            mNewData.addAll(blocks);
                        }
                        mAdapter.notifyDataSetChanged();
                        // A refresh that returns no blocks leaves the list empty and shows the
                        // empty state. If page 3 returns nothing, the earlier items stay and
                        // hasNext is false.
                        if (mNewData.isEmpty()) {
                            mRootView.showEmpty();
                            return;
                        }
                        mRootView.hideLoading();
                        mRootView.hideLoading(hasNext);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed refresh shows the error view. A failed load-more turns page 3
                        // back into 2, so the next requestLoadMoreList asks for page 3 again.
                        if (isRefresh) {
                            mRootView.showError();
                        } else {
                            page--;
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler reference after the base teardown.
        this.mErrorHandler = null;
    }
}
