/*
 * Loads one news column from the model and flattens the items of selected block template styles
 * into the shared mNewData list. It also tells the view which loading, empty or error state to
 * show. getNewsList starts the request, and on success parseData first posts a share event. It
 * then stamps collection mode and channel name and id onto every block and item, replaces or
 * appends the collected items, and rebinds the adapter. The channel and collection-mode setters
 * must be called before a request for their values to reach that response's items.
 */
package com.fenmevik.component.newstwo.mvp.list.twocol;

import android.app.Application;
import android.support.v7.util.DiffUtil;
import android.text.TextUtils;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.newstwo.mvp.event.NewsListShareEvent;
import com.fenmevik.component.newstwo.mvp.list.DiffCallBack;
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

import org.simple.eventbus.EventBus;

@FragmentScope
public class TwoColNewsListPresenter extends BasePresenter<NewsListContract.Model, NewsListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    /**
     * Replaced by a copy of the adapter's current data at the start of each parse with a non-null
     * body, so it holds what was on screen before the new items.
     */
    @Inject
    @Named("OldData")
    List<ViewTypeItem> mOldData;
    /**
     * Accumulated display items: cleared only by a refresh that returned blocks, otherwise
     * appended to, and its emptiness decides whether the loading and error views appear.
     */
    @Inject
    @Named("NewData")
    List<ViewTypeItem> mNewData;
    @Inject
    SpecialNewsAdapter mAdapter;

    public boolean isCollectionMode() {
        return collectionMode;
    }

    public void setCollectionMode(boolean collectionMode) {
        this.collectionMode = collectionMode;
    }

    /**
     * Copied onto each block and item while a response is parsed; changing it later leaves items
     * already in mNewData untouched.
     */
    boolean collectionMode;

    public void setGsChannelName(String gsChannelName) {
        this.gsChannelName = gsChannelName;
    }

    public void setGsChannelId(String gsChannelId) {
        this.gsChannelId = gsChannelId;
    }

    private boolean hasNext = false;
    private int page = 1;
    private String loadMoreId;

    private String lastDataId = null;

    /**
     * Stamped onto blocks and items during parsing; both stay null unless their setters are called
     * first.
     */
    String gsChannelName;
    String gsChannelId;

    @Inject
    public TwoColNewsListPresenter(NewsListContract.Model model, NewsListContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Requests a column's list; isRefresh true replaces the displayed items when blocks arrive,
     * false appends to them. RetryWithDelay(2, 1) resubscribes on error before the observer sees a
     * failure, and the chain is bound to the view's lifecycle so the subscription ends with the
     * view.
     */
    public void getNewsList(int columnId, int showStyle, boolean isRefresh) {
        // isRefresh: 是否为重新获取数据 如果不是，则旧数据显示页不清空
        lastDataId = null;

        mModel.getNewsListTwo(1036, columnId, showStyle)
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                    // The full-page loading view appears only while nothing is displayed, so
                    // reloading a filled list keeps its content visible.
                    if (mNewData.isEmpty()) {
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
                    public void onSuccess(BaseEntity<NewsListEntity> resBody) {
                        parseData(resBody, columnId , isRefresh);
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        mRootView.hideLoading();
                        // The error page replaces the list only when there is nothing to show;
                        // with existing items a failure just hides the loading view.
                        if (mNewData.isEmpty()) {
                            mRootView.showError();
                        }
                    }
                });
    }

    private void parseData(BaseEntity<NewsListEntity> resBody, int columnId , boolean isRefresh) {

        // Runs before any list handling, and its own exceptions are caught inside it, so a bad
        // share payload never stops parsing.
        postShareData(resBody, columnId + "");

        NewsListEntity body = resBody.getData();

        // A null body only hides the loading view; hasNext and the displayed items keep their
        // earlier values.
        if (body == null) {
            mRootView.hideLoading();
            return;
        }

        LinkedList<NewsListEntity.BlockBean> newsList = body.getBlock();

        mOldData = new ArrayList<>(mAdapter.getData());

        // With no blocks the empty view appears only on a refresh, so an append that returns
        // nothing leaves existing items; both loading indicators are hidden with hasNext false.
        if (newsList == null || newsList.isEmpty()) {
            // 没有数据 显示空
            if (isRefresh) {
                mRootView.showEmpty();
            }
            hasNext = false;
            mRootView.hideLoading();
            mRootView.hideLoading(hasNext);
        } else {
            // Clearing happens only after blocks arrived, so a refresh that returns nothing keeps
            // the old items in mNewData.
            if (isRefresh) {
                mNewData.clear();
            }
            // The first pass stamps every block and its items, including blocks whose style the
            // second pass does not collect.
            for (int i = 0; i < newsList.size(); i++) {
                NewsListEntity.BlockBean blockBean = newsList.get(i);
                blockBean.setCollectionMode(collectionMode);
                blockBean.setGsChannelId(gsChannelId);
                blockBean.setGsChannelName(gsChannelName);
                List<NewsListEntity.BlockBean.ItemsBean> items = blockBean.getItems();
                if (items != null) {
                    for (NewsListEntity.BlockBean.ItemsBean item : items) {
                        item.setCollectionMode(collectionMode);
                        item.setGsChannelId(gsChannelId);
                        item.setGsChannelName(gsChannelName);
                    }
                }
            }
            // 循环每个 block
            for (int i = 0; i < newsList.size(); i++) {
                // The style is prefixed with BLOCK and compared as text: style 1303 becomes
                // BLOCK1303 and is collected, while a block of any style outside the list adds
                // nothing.
                String templateStyle = "BLOCK" + newsList.get(i).getTemplateStyle();

                // 只收集以下模板的条目
                if (templateStyle.equals("BLOCK1305") ||
                        templateStyle.equals("BLOCK1303") ||
                        templateStyle.equals("BLOCK1403") ||
                        templateStyle.equals("BLOCK1306") ||
                        templateStyle.equals("BLOCK1314")) {


                    NewsListEntity.BlockBean blockBean = newsList.get(i);
                    List<NewsListEntity.BlockBean.ItemsBean> items = blockBean.getItems();
                    // A block without an item list is skipped and leaves hasNext as an earlier
                    // block set it.
                    if (items == null) {
                        continue;
                    }

                    // Each item copies its block's id, name and style so it can be shown on its
                    // own, outside its parent block.
                    for (NewsListEntity.BlockBean.ItemsBean item : items) {
                        item.setBlockId(newsList.get(i).getId());
                        item.setBlockName(newsList.get(i).getName());

                        item.setTemplateStyle(blockBean.getTemplateStyle());
                        item.setGsChannelId(gsChannelId);
                        item.setGsChannelName(gsChannelName);

                        mNewData.add(item);
                    }

                    // Overwritten by every collected block, so the last one decides: a 1303 block
                    // with three items followed by a 1306 block with no items gives false.
                    hasNext = blockBean.getItems().size() >= 1;//判断是否存在下一页
                }
            }

            // Rebinds the whole adapter rather than notifying individual item changes.
            mAdapter.notifyDataSetChanged();

            // 隐藏页面loading
            mRootView.hideLoading();
            // 隐藏列表loading
            mRootView.hideLoading(hasNext);
        }

    }


    /**
     * Builds the share event from the response's share URL and allow flag plus the column id,
     * taking as content the intro of the first block whose id equals the response id as text
     * (response id 12 matches block id "12"). If no block matches, the event is still posted with
     * content unset. An exception, such as one from a null body, is printed and nothing is posted.
     */
    private void postShareData(BaseEntity<NewsListEntity> resBody, String relationId) {
        try {
            NewsListShareEvent shareEvent = new NewsListShareEvent();
            shareEvent.setShareUrl(resBody.getData().getShareUrl());
            shareEvent.setShareAllow("" + resBody.getData().getAllowShare());
            shareEvent.setId(relationId);

            if (resBody.getData() != null && !resBody.getData().getBlock().isEmpty()) {
                for (NewsListEntity.BlockBean blockBean : resBody.getData().getBlock()) {
                    if (TextUtils.equals(blockBean.getId(), resBody.getData().getId() + "")) {
                        shareEvent.setContent(blockBean.getIntro());
                        break;
                    }
                }
            }
            EventBus.getDefault().post(shareEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs the base cleanup first, then drops the adapter, the snapshot list and the app-level
     * objects so the presenter no longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAdapter = null;
        this.mOldData = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    private void refreshRecyclerView() {
        DiffCallBack diffCallBack = new DiffCallBack(mOldData, mNewData);
        DiffUtil.calculateDiff(diffCallBack).dispatchUpdatesTo(mAdapter);
    }


}
