/*
 * Loads news list pages for a fragment through the injected model and turns each response into the
 * flat row list mNewData, then notifies or diffs the injected adapter. Every network path except
 * the town-id one hands its response to parseData. parseData stamps collection and channel
 * settings on blocks and items, expands recommend blocks into rows, merges a tag block into the
 * preceding one, and records hasNext, loadMoreId and lastDataId for the next load-more call. The
 * town-id path builds rows itself and starts a separate gov-affair request for each type-52 block.
 * Those results are inserted later at positions tracked in govAffairSizes and are dropped once
 * dataVersion has moved on. Each successful list response also posts a NewsListShareEvent on the
 * EventBus.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.app.Application;
import android.support.v7.util.DiffUtil;
import android.text.TextUtils;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.newstwo.mvp.event.NewsListShareEvent;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

/**
 * Fragment-scoped, so one instance and its paging fields serve one list screen for that fragment's
 * lifetime.
 */
@FragmentScope
public class NewsListPresenter extends BasePresenter<NewsListContract.Model, NewsListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    NewsAdapter mAdapter;
    /**
     * Rows being built for display; recommend items, block rows and gov-affair entries all share
     * this list, and whether it is empty decides if a request shows the loading view.
     */
    @Inject
    @Named("NewData")
    List<ViewTypeItem> mNewData;
    /**
     * Replaced by a copy of the adapter's rows before each rebuild; refreshRecyclerView diffs it
     * against mNewData, and onDestroy sets it to null.
     */
    @Inject
    @Named("OldData")
    List<ViewTypeItem> mOldData;
    /**
     * Set from the last recommend or tag block processed, and forced to false for a gov-affair
     * block in the town-id path; handed to the view's hideLoading(boolean).
     */
    private boolean hasNext = false;
    /**
     * Current page of the daily-list paging; requestMatrixDailyListLoadMore advances it from here,
     * and requestDailyListWithCategoryTownId resets it to 1.
     */
    private int page = 1;
    /**
     * Id of the last item of the most recent recommend block, or null; load-more sends it as the
     * cursor.
     */
    private String lastDataId = null;
    /**
     * Category sent by load-more: set by requestMatrixDailyList and overwritten with the recommend
     * block's id whenever one is parsed.
     */
    private String loadMoreId;
    /**
     * Copied onto every block and item in parseData; the town-id path does not copy them.
     */
    String gsChannelId;
    String gsChannelName;
    /**
     * Copied onto every block and item of each parsed response, in both parseData and the town-id
     * path.
     */
    boolean collectionMode;
    boolean navCollectionMode;
    /**
     * 推荐模块位置
     */
    private int recommendPos = -1;
    /**
     * 政务板块 模块位置
     */
    private int govAffairPos = -1;
    private int livePos = -1;
    /**
     * Changes whenever mNewData is cleared, so an earlier gov-affair position is no longer used.
     */
    private int dataVersion = 0;
    /**
     * The number of entries each gov-affair block of the current list has inserted so far, in
     * block order, so a later block's position moves past an earlier block's entries.
     */
    private final List<Integer> govAffairSizes = new ArrayList<>();

    /**
     * 设置同一个
     *
     * @param gsChannelName 订阅号的栏目名称
     */
    public void setGsChannelName(String gsChannelName) {
        this.gsChannelName = gsChannelName;
    }

    /**
     * 设置同一个
     *
     * @param gsChannelId 订阅号的栏目ID
     */
    public void setGsChannelId(String gsChannelId) {
        this.gsChannelId = gsChannelId;
    }

    /**
     * 是否开启资讯收藏功能
     */
    public boolean isCollectionMode() {
        return collectionMode;
    }

    public void setCollectionMode(boolean collectionMode) {
        this.collectionMode = collectionMode;
    }

    /**
     * 是否开启底bar收藏功能 默认false
     */
    public boolean isNavCollectionMode() {
        return navCollectionMode;
    }

    public void setNavCollectionMode(boolean navCollectionMode) {
        this.navCollectionMode = navCollectionMode;
    }

    @Inject
    public NewsListPresenter(NewsListContract.Model model, NewsListContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 刷新或者加载更多资讯
     *
     * @param isRefresh 是否刷新
     */
    public void getNewsList(int channelId, int page, boolean isRefresh) {
        // Cleared so a later load-more sends no cursor left over from an earlier list, unless this
        // response's recommend block sets a new one.
        lastDataId = null;
        // Retries twice, one second apart, before onFail is reached.
        mModel.getNewsListTwo(1036, channelId, page)
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                    // The loading view appears only on a first load; when rows are already shown,
                    // refresh and load-more keep them visible.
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
                    public void onSuccess(BaseEntity<NewsListEntity> listEntityBaseEntity) {
                        // channelId becomes the share event id, and isRefresh decides whether
                        // existing rows are kept.
                        parseData(listEntityBaseEntity, channelId, isRefresh);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Existing rows stay; only the loading view is dismissed.
                        mRootView.hideLoading();
                    }
                });

    }

    /**
     * 拼户号
     * @param isRefresh 是否刷新
     */
    public void getPingHuHao(int channelId, int page, boolean isRefresh) {
        lastDataId = null;
        // Same flow as getNewsList with a different model call, so both feed the same parseData
        // rules.
        mModel.getPingHuHao(1036, channelId, page)
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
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
                    public void onSuccess(BaseEntity<NewsListEntity> listEntityBaseEntity) {
                        parseData(listEntityBaseEntity, channelId, isRefresh);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        mRootView.hideLoading();
                    }
                });
    }

    public void getSearchList(String keyStr, int page, boolean isRefresh) {
        // Page 1 empties the list before the request, so a new search shows no stale results even
        // if the request then fails; this path shows no loading view.
        if (page == 1) {
            mAdapter.getData().clear();
            mNewData.clear();
            // Makes any gov-affair response still pending for the cleared rows be ignored.
            dataVersion++;
            mAdapter.notifyDataSetChanged();
        }

        mModel.getSearch(1036, keyStr, page)
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<NewsListEntity> listEntityBaseEntity) {
                        // Search has no category, so the share event is posted with the id "-1".
                        parseData(listEntityBaseEntity, -1, isRefresh);
                    }

                    // Failures are ignored, leaving whatever rows are shown.
                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }


    /**
     * 刷新或者加载更多资讯
     *
     * @param isRefresh 是否刷新
     */
    public void getMatrixList(int categoryId, int page, boolean isRefresh) {
        lastDataId = null;
        // Parameters go in a map on this path, with the category sent under the key channelId
        // beside sourceId and page.
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", 36);
        map.put("channelId", categoryId);
        map.put("page", page);
        mModel.getMatrixList(map)
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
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
                    public void onSuccess(BaseEntity<NewsListEntity> listEntityBaseEntity) {
                        parseData(listEntityBaseEntity, categoryId, isRefresh);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Turns one response into rows. Null data only dismisses loading. With blocks, a refresh first
     * clears mNewData, then blocks are appended in order: recommend blocks (1402) as an optional
     * title row plus their items, tag blocks (1312) merged into a preceding tag block, and all
     * others as one row. An empty or null block list shows the empty view on refresh and ends
     * loading with no next page.
     */
    private void parseData(BaseEntity<NewsListEntity> data, int categoryId, boolean isRefresh) {
        // Posted before the null check; postShareData catches its own exceptions, so a null
        // payload posts no event and does not stop this method.
        postShareData(data, categoryId + "");

        NewsListEntity mNewsListEntity = data.getData();


        if (mNewsListEntity == null) {

            mRootView.hideLoading();
            return;
        }
        //栏目
        LinkedList<NewsListEntity.BlockBean> block = mNewsListEntity.getBlock();

        // Snapshot taken before mNewData changes, so a diff can compare the old rows against the
        // new ones.
        mOldData = new ArrayList<>(mAdapter.getData());

        if (block != null && !block.isEmpty()) {
            // Without refresh the new blocks append after the existing rows, which is how
            // load-more pages accumulate.
            if (isRefresh) {
                mNewData.clear();
                dataVersion++;
            }
            // Settings are stamped on every block and item before any row is placed, so merged tag
            // items and recommend items carry them too.
            for (int j = 0; j < block.size(); j++) {
                NewsListEntity.BlockBean blockBean = block.get(j);
                blockBean.setCollectionMode(collectionMode);
                blockBean.setGsChannelId(gsChannelId);
                blockBean.setGsChannelName(gsChannelName);

                if (blockBean.getItems() != null) {
                    for (NewsListEntity.BlockBean.ItemsBean itemsBean : blockBean.getItems()) {
                        itemsBean.setCollectionMode(collectionMode);
                        itemsBean.setGsChannelId(gsChannelId);
                        itemsBean.setGsChannelName(gsChannelName);
                    }
                }
            }

            for (int i = 0; i < block.size(); i++) {
                //说明是推荐模块
                String blockId = "BLOCK" + block.get(i).getTemplateStyle();
                if (blockId.equals("BLOCK1402")) {
                    // Row count before the block; a recommend block at the very top never gets a
                    // title row, and elsewhere only when displayTitle is 1. Example: with 5 rows,
                    // displayTitle 1 and three items, the title goes to 5 and the items to 6 to 8.
                    recommendPos = mNewData.size();
                    //如果displayTitle为 0 说明无需显示标题 为 1 说明需要显示标题
                    if (recommendPos != 0 && block.get(i).getDisplayTitle() == 1) {
                        mNewData.add(block.get(i));
                    }
                    //将推荐 的标题位置保存起来 然后跳过它，继续想下走.
                    NewsListEntity.BlockBean blockBean = block.get(i);
                    if (blockBean.getItems() != null) {
                        for (NewsListEntity.BlockBean.ItemsBean item : blockBean.getItems()) {
                            // Items record their block's id because the block itself may not be in
                            // the list.
                            item.setBlockId(block.get(i).getId());
                            mNewData.add(item);
                        }
                    }

                    // Any item means another page may follow; an empty or null item list ends
                    // paging.
                    hasNext = blockBean.getItems() != null && blockBean.getItems().size() >= 1;
                    // These two values are what requestMatrixDailyListLoadMore sends next: the
                    // block id as category and the last item's id as cursor, so items x, y, z give
                    // z.
                    loadMoreId = blockBean.getId();
                    lastDataId = (blockBean.getItems() != null && blockBean.getItems().size() > 0) ? blockBean.getItems().get(blockBean.getItems().size() - 1).getId() : null;
                }
                else if (blockId.equals("BLOCK1312")) {
                    //标签并入
                    int size = mNewData.size();
                    // The scan keeps a tag block's index only if it is the last block row in
                    // mNewData. Any later block of another style resets it to -1, while item rows
                    // do not. Example: [1312 block, item] gives 0; [1312 block, item, other block]
                    // gives -1, so the new tag block is appended as its own row.
                    int theLastIndex = -1;
                    //找到部分2020的模板:1312
                    for (int c = 0; c < size; c++) {
                        ViewTypeItem item = mNewData.get(c);
                        if (item instanceof NewsListEntity.BlockBean) {
                            String styleId = "BLOCK" + ((NewsListEntity.BlockBean) item).getTemplateStyle();
                            if (TextUtils.equals(styleId, "BLOCK1312")) {
                                theLastIndex = c;
                            } else {
                                theLastIndex = -1;
                            }
                        }
                    }

                    if (theLastIndex >= 0) {
                        ViewTypeItem lastItem = mNewData.get(theLastIndex);
                        if (lastItem instanceof NewsListEntity.BlockBean) {
                            NewsListEntity.BlockBean blockBean = (NewsListEntity.BlockBean) lastItem;
                            // The new block's items join the earlier tag block instead of adding a
                            // row.
                            blockBean.getItems().addAll(block.get(i).getItems());
                            //去重
                            LinkedList<NewsListEntity.BlockBean.ItemsBean> items = blockBean.getItems();

                            // Removes repeated ids and keeps the first occurrence; ids a, b merged
                            // with b, c leave a, b, c.
                            Set<String> set = new HashSet<>();
                            ListIterator<NewsListEntity.BlockBean.ItemsBean> iterator = items.listIterator();

                            while (iterator.hasNext()) {
                                NewsListEntity.BlockBean.ItemsBean next = iterator.next();
                                if (!set.contains(next.getId())) {
                                    set.add(next.getId());
                                } else {
                                    iterator.remove();
                                }
                            }

                        }
                    } else {
                        //如果没有,添加
                        mNewData.add(block.get(i));
                    }
                    // hasNext follows the new tag block's own item count, not the merged total.
                    hasNext = block.get(i).getItems().size() >= 1;
                } else {
                    mNewData.add(block.get(i));
                }
            }
            //刷新 view
            mAdapter.notifyDataSetChanged();

            mRootView.hideLoading();
            // The boolean form gets hasNext from the last recommend or tag block in this response,
            // or its earlier value if there was none.
            mRootView.hideLoading(hasNext);
        } else {
            // Only a refresh shows the empty view; an empty load-more keeps the existing rows and
            // just stops paging.
            if (isRefresh) {
                mRootView.showEmpty();
            }
            mRootView.hideLoading(false);
        }
    }

    /**
     * Builds a NewsListShareEvent with the share url, the allow-share value as text and the given
     * id. Its content is the intro of the first block whose id equals the response id. Any
     * exception, including one from a null payload or block list, is printed and no event is
     * posted.
     */
    private void postShareData(BaseEntity<NewsListEntity> data, String categoryId) {
        try {
            NewsListShareEvent msg = new NewsListShareEvent();
            msg.setShareUrl(data.getData().getShareUrl());
            msg.setShareAllow("" + data.getData().getAllowShare());
            msg.setId(categoryId);
            if (data.getData() != null && !data.getData().getBlock().isEmpty()) {
                for (NewsListEntity.BlockBean blockBean : data.getData().getBlock()) {
                    if (TextUtils.equals(blockBean.getId(), data.getData().getId() + "")) {
                        msg.setContent(blockBean.getIntro());
                        break;
                    }
                }
            }
            EventBus.getDefault().post(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fetches entries for one gov-affair block and inserts them into mNewData once they arrive.
     * pos must be the row count when the block was reached. Calls must come in block order after
     * the clear that built the list, because order is the next free slot in govAffairSizes.
     */
    public void requestGovAffairList(String type, NewsListEntity.BlockBean.SettingBean setting, int pos) {
        NewsListEntity.BlockBean.SettingBean.ParamsBean params = setting.getParams();
        // Captured so that a response for an older list is dropped once the list has been cleared.
        final int version = dataVersion;
        final int order = govAffairSizes.size();
        // Reserves this block's slot with 0, so later blocks sum correctly even before this
        // response arrives.
        govAffairSizes.add(0);

        Map<String, String> map = new HashMap<>();
        // Only non-empty setting params are sent; absent ones are left out of the query.
        if (StringUtils.isNotEmpty(params.getId())) {
            map.put("id", params.getId());
        }
        if (StringUtils.isNotEmpty(params.getService_cid())) {
            map.put("service_cid", params.getService_cid());
        }
        if (StringUtils.isNotEmpty(params.getRegion())) {
            map.put("region", params.getRegion());
        }
        if (StringUtils.isNotEmpty(params.getAttribute())) {
            map.put("attribute", params.getAttribute());
        }
        if (StringUtils.isNotEmpty(params.getIs_grade())) {
            map.put("is_grade", params.getIs_grade());
        }


        // setting.getUrl() chooses the endpoint; retries three times, two seconds apart.
        mModel.govAffairList(setting.getUrl(), map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Loading is dismissed when the request ends, whether it succeeds or fails.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<GovAffairListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<GovAffairListBean> data) {
                        if (version != dataVersion) {
                            return;
                        }
                        List<GovAffairListBean.CategoryInfoBean> govList = data.getData().getCategoryinfo();
                        // Each entry is tagged with the type of the block it came from.
                        for (GovAffairListBean.CategoryInfoBean categoryInfoBean : govList) {
                            categoryInfoBean.setDisplayType(type);
                        }
                        // pos is where the block stood in mNewData when the list was built; the
                        // entries that earlier gov-affair blocks have inserted since come before
                        // it. Entries after the insertion shift down by the number of inserted
                        // items.
                        int at = pos;
                        // Example: blocks reached at pos 3 and pos 5, in that order. If the first
                        // returns 2 entries, they fill 3 and 4, and the second then lands at 5 + 2
                        // = 7. If the second returns first, it lands at 5, and the first still
                        // lands at 3, ahead of it.
                        for (int i = 0; i < order; i++) {
                            at += govAffairSizes.get(i);
                        }
                        // Recorded so that blocks after this one shift by exactly the number of
                        // entries it inserts.
                        govAffairSizes.set(order, govList.size());
                        mNewData.addAll(at, govList);
                        mAdapter.notifyDataSetChanged();
                    }

                });
    }

    /**
     * Drops these references after the base class teardown; mNewData is not cleared here.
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

    /**
     * Dispatches only the row changes between the snapshot and the rebuilt list to the adapter
     * through DiffCallBack, instead of redrawing everything; the town-id path uses it.
     */
    private void refreshRecyclerView() {
        //刷新 view
        DiffUtil.calculateDiff(new DiffCallBack(mOldData, mNewData))
                .dispatchUpdatesTo(mAdapter);
    }


    /**
     * 矩阵栏目资讯: the column's list from columns_common/{id}. Page 1 replaces the rows.
     */
    public void requestMatrixDailyList(String categoryId, int page) {
        this.loadMoreId = categoryId;
        this.page = page;
        requestDailyListPage(categoryId, null, page, page == 1);
    }

    /**
     * Loads the pages after the last row loaded so far; parseData keeps its block id and last id.
     */
    public void requestMatrixDailyListLoadMore(int step) {
        // Example: after page 1, a step of 1 requests page 2 with loadMoreId as category and
        // lastDataId as cursor. The page advances even if the request then fails.
        page += step;
        requestDailyListPage(loadMoreId, lastDataId, page, false);
    }

    /**
     * Always loads the first page, replacing the rows.
     */
    public void requestDailyList(String categoryId) {
        requestMatrixDailyList(categoryId, 1);
    }

    private void requestDailyListPage(String categoryId, String lastId, int pageIndex, boolean isRefresh) {
        // Only an all-digits id becomes the share event id, so "123" gives 123; empty or
        // non-numeric ids give 0.
        int relationId = StringUtils.isNotEmpty(categoryId) && TextUtils.isDigitsOnly(categoryId) ? Integer.parseInt(categoryId) : 0;
        // No retry on this path; failures go straight to onFail.
        mModel.getNewsList(categoryId, lastId, pageIndex)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (mNewData.isEmpty()) {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<NewsListEntity> listEntityBaseEntity) {
                        parseData(listEntityBaseEntity, relationId, isRefresh);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 根据id获取镇级数据
     */
    public void requestDailyListWithCategoryTownId(int categoryId, String townId) {
        // Always page 1: this path rebuilds the list and never appends.
        page = 1;
        this.mModel.getNewsListWithTownId(String.valueOf(categoryId), townId, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                    if (mNewData.isEmpty()) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<NewsListEntity> listEntityBaseEntity) {


                        // Posted for every response, before the block check.
                        postShareData(listEntityBaseEntity, String.valueOf(categoryId));
                        LinkedList<NewsListEntity.BlockBean> block = listEntityBaseEntity.getData() == null ? null : listEntityBaseEntity.getData().getBlock();
                        // Snapshot for refreshRecyclerView, taken before the clear.
                        mOldData = new ArrayList<>(mAdapter.getData());
                        if (block != null && !block.isEmpty()) {
                            // Clearing the rows, bumping dataVersion and emptying govAffairSizes
                            // together means gov-affair slots from the previous list are neither
                            // applied nor counted.
                            mNewData.clear();
                            dataVersion++;
                            govAffairSizes.clear();
                            for (int i = 0; i < block.size(); i++) {
                                NewsListEntity.BlockBean blockBean = block.get(i);
                                // Only collection mode is stamped here, not the channel id or
                                // name.
                                blockBean.setCollectionMode(collectionMode);

                                if (blockBean.getItems() != null) {
                                    for (NewsListEntity.BlockBean.ItemsBean itemsBean : blockBean.getItems()) {
                                        itemsBean.setCollectionMode(collectionMode);
                                    }
                                }
                            }

                            for (int i = 0; i < block.size(); i++) {
                                // Recommend blocks are recognised here by getType2020 and titled
                                // by getTitle_app_display; gov-affair blocks are recognised by
                                // getType.
                                String blockId = "BLOCK" + block.get(i).getType2020();
                                if (blockId.equals("BLOCK1402")) {
                                    //说明是推荐模块
                                    recommendPos = mNewData.size();
                                    //如果displayTitle为 0 说明无需显示标题 为 1 说明需要显示标题
                                    if (recommendPos != 0 && block.get(i).getTitle_app_display() == 1) {
                                        mNewData.add(block.get(i));
                                    }
                                    //将推荐 的标题位置保存起来 然后跳过它，继续想下走.
                                    NewsListEntity.BlockBean blockBean = block.get(i);
                                    if (blockBean.getItems() != null) {
                                        for (NewsListEntity.BlockBean.ItemsBean item : blockBean.getItems()) {
                                            item.setBlockId(block.get(i).getId());
                                            mNewData.add(item);
                                        }
                                    }

                                    hasNext = blockBean.getItems() != null && blockBean.getItems().size() >= 1;
                                    loadMoreId = blockBean.getId();
                                    lastDataId = (blockBean.getItems() != null && blockBean.getItems().size() > 0) ? blockBean.getItems().get(blockBean.getItems().size() - 1).getId() : null;
                                } else if (("BLOCK" + block.get(i).getType()).equals("BLOCK52")) {

                                    // A gov-affair block sets hasNext to false, though a later
                                    // recommend block can set it again.
                                    hasNext = false;
                                    //如果有政务模块
                                    //添加类型 用于区分 便民服务与 办事指南
                                    String type = "" + block.get(i).getType();
                                    // No row is added now; the entries arrive later at the current
                                    // row count, which is why pos is taken from mNewData.size().
                                    requestGovAffairList(type, block.get(i).getSetting(), mNewData.size());
                                } else {
                                    mNewData.add(block.get(i));
                                }
                            }
                            //刷新 view
                            refreshRecyclerView();

                            mRootView.hideLoading();
                            mRootView.hideLoading(hasNext);
                        } else {
                            // An empty or missing block list leaves the current rows untouched.
                            mRootView.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the error handler has run, the view switches to its error state.
                        mRootView.showError();
                    }
                });
    }
}
