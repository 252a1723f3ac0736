/*
 * Loads one page of news blocks for a tab and turns it into video rows in a RecyclerView.
 * getNewsList asks the model for the page on the main thread, retrying on error, and hands the
 * response to parseData. parseData pulls video items out of "BLOCK1402" blocks into mNewData.
 * refreshRecyclerView then diffs a snapshot of the adapter's current rows (mOldData) against
 * mNewData and pushes the changes to the adapter. mNewData is state kept across calls: a refresh
 * clears it, while a load-more appends to it.
 */
package com.fenmevik.component.newstwo.mvp.list.vodlist;

import android.app.Application;
import android.support.v7.util.DiffUtil;
import android.text.TextUtils;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.newstwo.mvp.list.DiffCallBack;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class VodListPresenter extends BasePresenter<NewsListContract.Model, NewsListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    @Named("OldData")
    List<ViewTypeItem> mOldData;
    @Inject
    @Named("NewData")
    List<ViewTypeItem> mNewData;
    @Inject
    NewsAdapter mAdapter;
    /**
     * Set only by parseData, from the last "BLOCK1402" block in a page, and passed to
     * hideLoading(boolean) on both success and failure; an empty page, or a page without such a
     * block, leaves it unchanged.
     */
    private boolean hasNext = false;
    private String loadMoreId;
    private int page = 1;

    boolean collectionMode;

    public boolean isCollectionMode() {
        return collectionMode;
    }

    public void setCollectionMode(boolean collectionMode) {
        this.collectionMode = collectionMode;
    }

    boolean navCollectionMode;

    public boolean isNavCollectionMode() {
        return navCollectionMode;
    }

    public void setNavCollectionMode(boolean navCollectionMode) {
        this.navCollectionMode = navCollectionMode;
    }

    private String lastDataId = null;


    @Inject
    public VodListPresenter(NewsListContract.Model model, NewsListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * isRefresh is passed through to parseData, where it decides whether the page replaces the
     * rows or is appended to them. RetryWithDelay(2, 1) resubscribes up to two more times, one
     * second apart, before onFail runs. Subscribing on the main thread lets doOnSubscribe touch
     * the view.
     */
    public void getNewsList(int tabId, int size, boolean isRefresh) {
        lastDataId = null;

        mModel.getNewsListTwo(1036, tabId, size)
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                    // The full loading state shows only when no rows exist yet, so a refresh over
                    // a filled list keeps the rows visible.
                    if(mNewData.isEmpty()) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<NewsListEntity> newsListEntities) {
                        parseData(newsListEntities, tabId, isRefresh);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Both hide calls run; hasNext still holds the value from the last
                        // successful page.
                        mRootView.hideLoading();
                        mRootView.hideLoading(hasNext);
                    }
                });
    }

    private void parseData(BaseEntity<NewsListEntity> newsListEntities, int tabId, boolean isRefresh) {
        NewsListEntity newsListEntity = newsListEntities.getData();
        if(newsListEntity == null) {
            mRootView.hideLoading();
            return;
        }

        LinkedList<? extends ViewTypeItem> items = newsListEntity.getBlock();
        // This is a copy, not a reference, taken before mNewData changes, so it stays the "before"
        // side of the diff even if the adapter's list is altered later.
        mOldData = new ArrayList<>(mAdapter.getData());
        // An empty page shows the empty state only on refresh; on load-more the existing rows stay
        // as they are.
        if (items == null || items.isEmpty() ) {
            if (isRefresh){
                mRootView.showEmpty();
            }
            mRootView.hideLoading();
            return;
        }

        // Without this clear, a refresh would append the first page after the rows already held.
        if (isRefresh){
            mNewData.clear();
        }

        for (int i = 0; i < items.size(); i++) {
            // Each block is cast to BlockBean and its numeric style gets a "BLOCK" prefix, so
            // style 1402 gives "BLOCK1402".
            String templateStyle = "BLOCK" + ((NewsListEntity.BlockBean) items.get(i)).getTemplateStyle();

            // Video blocks are flattened into single video items
            if (templateStyle.equals("BLOCK1402")) {
                NewsListEntity.BlockBean blockContent = (NewsListEntity.BlockBean) items.get(i);
                if (blockContent.getItems() != null) {
                    for (NewsListEntity.BlockBean.ItemsBean item : blockContent.getItems()) {
                        item.setBlockId(((NewsListEntity.BlockBean) items.get(i)).getId());
                        // Every item gets its parent block id and style 901, but only items whose
                        // type is "video" become rows; a block of three items with two videos adds
                        // two rows.
                        item.setTemplateStyle(Integer.parseInt("901"));
                        if (TextUtils.equals("video", item.getType())) {
                            mNewData.add(item);
                        }
                    }
                }

                // hasNext counts all items, video or not, so that example sets it true; when
                // several blocks match, the last one decides.
                hasNext = blockContent.getItems() != null && blockContent.getItems().size() >= 1;
            }
            // Other blocks are left out: the fragment reads every row as a video item.
        }

        // The diff runs after the loop so it sees the finished mNewData; notifyDataSetChanged then
        // rebinds every row.
        refreshRecyclerView();

        mAdapter.notifyDataSetChanged();
        mRootView.hideLoading();
        mRootView.hideLoading(hasNext);
    }


    @Override
    public void onDestroy() {
        // Releases the adapter, the old snapshot and the injected services after the base
        // teardown.
        super.onDestroy();
        this.mAdapter = null;
        this.mOldData = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    private void refreshRecyclerView() {
        // DiffUtil compares the two lists through DiffCallBack and sends the resulting inserts,
        // removes, moves and changes to the adapter.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallBack(mOldData, mNewData));
        diffResult.dispatchUpdatesTo(mAdapter);
    }

    private int recommendPos = -1;
    private int govAffairPos = -1;
    private int livePos = -1;

}
