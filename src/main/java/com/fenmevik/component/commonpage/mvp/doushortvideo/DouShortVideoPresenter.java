/*
 * Loads the short-video feed in pages and the detail of one video, then reports each result to the
 * view. Both requests run on an io thread, deliver on the main thread and are bound to the view's
 * lifecycle. getChannelsInfo writes into the injected mData list and then refreshes the injected
 * adapter, so the list is meant to be the one that adapter shows. hasNext is kept between pages
 * and passed to hideLoading after each successful page.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsDetail;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class DouShortVideoPresenter extends BasePresenter<DouShortVideoContract.Model, DouShortVideoContract.View> {

    @Inject
    BaseRecyclerAdapter adapter;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    ArrayList<NewsListEntity.BlockBean.ItemsBean> mData;
    /**
     * Starts true and is recomputed on every successful page. A page with no blocks sets it to
     * false.
     */
    private boolean hasNext=true;

    @Inject
    public DouShortVideoPresenter(DouShortVideoContract.Model model, DouShortVideoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    public void requestShortVideoDetail(int newsId) {
        // The app id is fixed here. The call retries up to 3 times, 2 s apart, before
        // onFail runs. The second subscribeOn only moves doOnSubscribe, so showLoading runs on the
        // main thread while the request stays on io.
        mModel.getShortVideoDetail(1036, newsId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<BaseEntity<NewsDetail>>() {

                    @Override
                    public void onSuccess(BaseEntity<NewsDetail> shortVideoEntity) {
                        // A success with null data is treated like a failure, so the view shows
                        // its error state.
                        if (shortVideoEntity.getData() != null) {
                            mRootView.loadSuccessDetail(shortVideoEntity.getData());
                        } else mRootView.showError();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        mRootView.showError();
                    }
                });
    }

    /**
     * The call retries up to 2 times, 1 s apart.
     */
    public void getChannelsInfo(int channelId, int page, boolean isRefresh) {
        // The page number is passed through as given, and the app id is the same fixed value used
        // by the detail request.
        mModel.getChannelsInfo(1036, channelId, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {

                    @Override
                    public void onSuccess(BaseEntity<NewsListEntity> newsListEntity) {
                        // A null or unsuccessful response only hides loading. mData and hasNext
                        // stay as they were and no error is shown.
                        if (newsListEntity == null || !newsListEntity.isSuccess()) {
                            mRootView.hideLoading();
                            return;
                        }
                        List<NewsListEntity.BlockBean> list = newsListEntity.getData().getBlock();
                        // An empty block list ends paging. A refresh that returns nothing keeps
                        // the old items, since the clear below is skipped.
                        if (list == null || list.isEmpty()) {
                            hasNext = false;
                            mRootView.hideLoading(hasNext);
                            return;
                        }
                        if (isRefresh)
                            mData.clear();
                        // Only the first block is read, and items in later blocks are ignored.
                        // That block's first item is flagged with setStartPosition(true), so each
                        // non-empty page has a marked first item.
                        List<NewsListEntity.BlockBean.ItemsBean> items = list.get(0).getItems();
                        if (items != null && items.size() > 0)
                            items.get(0).setStartPosition(true);
                        // a full page (8 items) means more may follow
                        hasNext = items != null && items.size() >= 8;
                        // With null items nothing is added, but the adapter is still notified and
                        // loadSuccess still runs, with hasNext false. For example, 8 items gives
                        // hasNext true and 5 gives false.
                        if (items != null)
                            mData.addAll(items);
                        adapter.notifyDataSetChanged();
                        mRootView.loadSuccess();
                        mRootView.hideLoading(hasNext);

                    }

                    @Override
                    public void onFail(Throwable e) {
                        // This runs only after the retries are used up. Here only showError is
                        // called and hideLoading is not.
                        mRootView.showError();
                    }
                });
    }


}
