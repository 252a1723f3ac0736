/*
 * Loads a channel's news list from the model, lays its blocks out as a flat list of ViewTypeItem
 * entries in mNewData, and shows them through the injected NewsAdapter and the view.
 * getNewsListAndNavigationData hands its response to parseData, while
 * requestDailyListWithCategoryTownId builds the list itself. Both post a share event through
 * postShareData, copy the adapter's current data into mOldData, then clear and refill mNewData.
 * Style-1402 blocks are unpacked into their items and set the paging fields hasNext, loadMoreId
 * and lastDataId. In the town-id path, type-52 blocks start requestGovAffairList, whose later
 * responses are inserted into mNewData at positions worked out from dataVersion and
 * govAffairSizes. The collection-mode and channel setters should be called before a load, because
 * their values are read while the list is built.
 */
package com.fenmevik.component.newstwo.mvp.list.multilayer3;

import android.app.Application;
import android.support.v7.util.DiffUtil;
import android.text.TextUtils;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.newstwo.mvp.event.NewsListShareEvent;
import com.fenmevik.component.newstwo.mvp.list.DiffCallBack;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@FragmentScope
public class MultiLayer3NewsListPresenter extends BasePresenter<NewsListContract.Model, NewsListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    NewsAdapter mAdapter;
    /**
     * Replaced by a new copy of the adapter's current data on each load that gets block data, so
     * it holds the before-state that refreshRecyclerView compares against.
     */
    @Inject
    @Named("OldData")
    List<ViewTypeItem> mOldData;
    /**
     * The list being built: both load paths clear this same object and refill it in display order,
     * and gov-affair responses later insert into it.
     */
    @Inject
    @Named("NewData")
    List<ViewTypeItem> mNewData;
    /**
     * Copied onto every block and item before layout in both load paths, so a change takes effect
     * on the next load.
     */
    boolean collectionMode;
    boolean navCollectionMode;
    /**
     * True when the last style-1402 block placed had at least one item; a later type-52 block in
     * the town-id path sets it false again. Passed to hideLoading(boolean) at the end of a load.
     */
    private boolean hasNext = false;
    private int page = 1;
    /**
     * Id of the most recent style-1402 block; lastDataId holds the id of that block's last item,
     * or null when the block has no items.
     */
    private String loadMoreId;
    private String lastDataId = null;
    /**
     * Size of mNewData when the latest 1402 block was reached, which is where its header or first
     * item goes.
     */
    private int recommendPos = -1;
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
     * Copied onto blocks and items only by parseData; the town-id path does not set them.
     */
    String gsChannelId;
    String gsChannelName;


    public void setGsChannelName(String gsChannelName) {
        this.gsChannelName = gsChannelName;
    }

    public void setGsChannelId(String gsChannelId) {
        this.gsChannelId = gsChannelId;
    }

    public boolean isCollectionMode() {
        return collectionMode;
    }

    public void setCollectionMode(boolean collectionMode) {
        this.collectionMode = collectionMode;
    }

    public boolean isNavCollectionMode() {
        return navCollectionMode;
    }

    public void setNavCollectionMode(boolean navCollectionMode) {
        this.navCollectionMode = navCollectionMode;
    }

    /**
     * Only the model and view arrive through the constructor; the other dependencies are assigned
     * as fields afterwards, so they are still null while this runs.
     */
    @Inject
    public MultiLayer3NewsListPresenter(NewsListContract.Model model, NewsListContract.View rootView) {
        super(model, rootView);
    }

    public void getNewsListAndNavigationData(int channelId) {
        // Reset first so that a response without a 1402 block leaves it null.
        lastDataId = null;
        mModel.getNewsListAndNavigationData(channelId)
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                    // Loading is shown only when the list is empty, so a reload keeps the current
                    // entries on screen.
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
                    public void onSuccess(BaseEntity<NewsListEntity> entity) {
                        parseData(entity, channelId);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // On failure the error view is shown and mNewData is left as it was.
                        mRootView.showError();
                    }
                });
    }

    /**
     * A 1402 block whose type is "sub_level" is handed to the view as navigation data and adds no
     * entries. Any other 1402 block contributes an optional header and then its items, and every
     * other block is added whole, in response order.
     */
    private void parseData(BaseEntity<NewsListEntity> entity, int channelId) {

        // Runs before the null check, so the share event is attempted even when the response has
        // no data.
        postShareData(entity, channelId + "");
        final NewsListEntity data = entity.getData();
        if (data == null) {
            mRootView.hideLoading();
            return;
        }

        LinkedList<NewsListEntity.BlockBean> block = data.getBlock();

        // Taken before the empty check, so on an empty block list mNewData stays untouched and
        // only the empty view changes.
        mOldData = new ArrayList<>(mAdapter.getData());
        if (block == null || block.isEmpty()) {
            mRootView.showEmpty();
            mRootView.hideLoading(false);
            return;
        }
        mNewData.clear();
        dataVersion++;

        // This first pass only stamps mode and channel fields on blocks and items; placement
        // happens in the second pass.
        for (int i = 0; i < block.size(); i++) {
            NewsListEntity.BlockBean sub = block.get(i);
            sub.setCollectionMode(collectionMode);
            sub.setGsChannelId(gsChannelId);
            sub.setGsChannelName(gsChannelName);

            List<NewsListEntity.BlockBean.ItemsBean> items = sub.getItems();
            if (items != null) {
                for (NewsListEntity.BlockBean.ItemsBean item : items) {
                    item.setCollectionMode(collectionMode);
                    item.setGsChannelId(gsChannelId);
                    item.setGsChannelName(gsChannelName);
                }
            }
        }


        for (int j = 0; j < block.size(); j++) {
            // String concatenation turns a null style into "BLOCKnull", so such a block falls to
            // the else branch instead of throwing.
            if (("BLOCK" + block.get(j).getTemplateStyle()).equals("BLOCK1402")) {
                if (!TextUtils.equals("sub_level", block.get(j).getType())) {
                    recommendPos = mNewData.size();
                    // Example: if the 1402 block comes first, recommendPos is 0 and no header is
                    // added; after two other blocks it is 2, and the header is added when
                    // getDisplayTitle() is 1.
                    if (recommendPos != 0 && block.get(j).getDisplayTitle() == 1) {
                        mNewData.add(block.get(j));
                    }
                    // Each item is tagged with its block id.
                    if (block.get(j).getItems() != null) {
                        for (NewsListEntity.BlockBean.ItemsBean itemsBean : block.get(j).getItems()) {
                            itemsBean.setBlockId(block.get(j).getId());
                            mNewData.add(itemsBean);
                        }
                    }
                    // With several 1402 blocks, hasNext, loadMoreId and lastDataId end up
                    // describing the last one.
                    hasNext = block.get(j).getItems() != null && block.get(j).getItems().size() >= 1;
                    loadMoreId = block.get(j).getId();
                    // Example: items with ids "a", "b", "c" give lastDataId "c"; an empty or null
                    // item list gives null.
                    lastDataId = (block.get(j).getItems() != null && block.get(j).getItems().size() > 0) ? block.get(j).getItems().get(block.get(j).getItems().size() - 1).getId() : null;
                    // Skips setNavigationData, so only sub_level 1402 blocks reach it.
                    continue;
                }
                // 这个板块是专门为了传递导航数据
                mRootView.setNavigationData(block.get(j));
            } else {
                mNewData.add(block.get(j));
            }
        }

        // Redraws the whole adapter; in the shown code, only the town-id path uses the diff-based
        // refreshRecyclerView.
        mAdapter.notifyDataSetChanged();



        mRootView.hideLoading();

        mRootView.hideLoading(hasNext);
    }

    /**
     * Fills a NewsListShareEvent with the share URL, the allow-share flag as text and the given
     * id. It takes the content from the intro of the first block whose id matches the data's id,
     * then posts the event on the default EventBus. Null data or a null block list throws inside
     * the try, which prints the stack trace and posts nothing.
     */
    private void postShareData(BaseEntity<NewsListEntity> entity, String id) {
        try {
            NewsListShareEvent event = new NewsListShareEvent();
            event.setShareUrl(entity.getData().getShareUrl());
            event.setShareAllow(entity.getData().getAllowShare() + "");
            event.setId(id);
            if (entity.getData() != null && !entity.getData().getBlock().isEmpty()) {
                for (NewsListEntity.BlockBean blockBean : entity.getData().getBlock()) {
                    // The data id is turned into text with + "" so it can be compared with block
                    // ids.
                    if (TextUtils.equals(blockBean.getId(), entity.getData().getId() + "")) {
                        event.setContent(blockBean.getIntro());
                        break;
                    }
                }
            }
            EventBus.getDefault().post(event);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    //获取政务事项
    public void requestGovAffairList(String type, NewsListEntity.BlockBean.SettingBean blockBean, int index) {
        NewsListEntity.BlockBean.SettingBean.ParamsBean params = blockBean.getParams();
        // version and order are captured now; the callback uses them to drop stale responses and
        // to sum the sizes of earlier slots.
        final int version = dataVersion;
        final int order = govAffairSizes.size();
        // Reserves a zero-size slot, so later blocks count this one even before its response
        // arrives.
        govAffairSizes.add(0);
        Map<String, String> fields = new HashMap<>();
        // Only non-empty params are sent as fields.
        if (StringUtils.isNotEmpty(params.getId())) {
            fields.put("id", params.getId());
        }
        if (StringUtils.isNotEmpty(params.getService_cid())) {
            fields.put("service_cid", params.getService_cid());
        }
        if (StringUtils.isNotEmpty(params.getRegion())) {
            fields.put("region", params.getRegion());
        }
        if (StringUtils.isNotEmpty(params.getAttribute())) {
            fields.put("attribute", params.getAttribute());
        }
        if (StringUtils.isNotEmpty(params.getIs_grade())) {
            fields.put("is_grade", params.getIs_grade());
        }

        mModel.govAffairList(blockBean.getUrl(), fields)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<GovAffairListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<GovAffairListBean> entity) {
                        // A response that belongs to a list cleared since the request started is
                        // dropped rather than inserted into the new list.
                        if (version != dataVersion) {
                            return;
                        }
                        List<GovAffairListBean.CategoryInfoBean> categoryInfoBeans = entity.getData().getCategoryinfo();
                        for (GovAffairListBean.CategoryInfoBean categoryInfoBean : categoryInfoBeans) {
                            categoryInfoBean.setDisplayType(type);
                        }
                        // Example: block A is registered with index 3 (order 0) and block B with
                        // index 5 (order 1). If A answers first with 4 entries, B goes at 5 + 4 =
                        // 9. If B answers first, A's slot is still 0, so B goes at 5, and A's
                        // later insert at 3 shifts B's entries to 9 as well.
                        int at = index;
                        for (int i = 0; i < order; i++) {
                            at += govAffairSizes.get(i);
                        }
                        // Stored after at is computed, so this block's own size never shifts its
                        // own position.
                        govAffairSizes.set(order, categoryInfoBeans.size());
                        mNewData.addAll(at, categoryInfoBeans);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base presenter's teardown runs before these references are released.
        super.onDestroy();
        this.mAdapter = null;
        this.mOldData = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Compares the mOldData snapshot with mNewData through DiffCallBack and sends the result to
     * the adapter as item-level updates, so both lists must already be set when this is called.
     */
    private void refreshRecyclerView() {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallBack(mOldData, mNewData));
        diffResult.dispatchUpdatesTo(mAdapter);
    }

    /**
     * Always loads page 1. Like getNewsListAndNavigationData, it clears mNewData before
     * rebuilding. It sorts blocks by getType2020 and getTitle_app_display instead of template
     * style.
     */
    public void requestDailyListWithCategoryTownId(int id, String townId) {
        page = 1;
        mModel.getNewsListWithTownId(String.valueOf(id), townId, page)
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
                    public void onNext(BaseEntity<NewsListEntity> entity) {
                        postShareData(entity, String.valueOf(id));
                        // Null data shows the empty view and leaves the list as it is.
                        if (entity.getData() == null) {
                            mRootView.showEmpty();
                            return;
                        }
                        LinkedList<NewsListEntity.BlockBean> block = entity.getData().getBlock();
                        mOldData = new ArrayList<>(mAdapter.getData());
                        if (block == null || block.isEmpty()) {
                            mRootView.showEmpty();
                            return;
                        }
                        mNewData.clear();
                        dataVersion++;
                        // Cleared after the version bump, so gov-affair slot order for the new
                        // list restarts at 0, while older requests are already filtered out by
                        // version.
                        govAffairSizes.clear();
                        // Only collection mode is stamped here; the channel id and name are not.
                        for (int i = 0; i < block.size(); i++) {
                            NewsListEntity.BlockBean bean = block.get(i);
                            bean.setCollectionMode(collectionMode);
                            List<NewsListEntity.BlockBean.ItemsBean> items = bean.getItems();
                            if (items != null) {
                                for (NewsListEntity.BlockBean.ItemsBean item : items) {
                                    item.setCollectionMode(collectionMode);
                                }
                            }
                        }

                        for (int i = 0; i < block.size(); i++) {
                            if (("BLOCK" + block.get(i).getType2020()).equals("BLOCK1402")) {
                                // Unlike parseData, there is no sub_level test here, so every 1402
                                // block is unpacked into the list.
                                recommendPos = mNewData.size();
                                if (recommendPos != 0 && block.get(i).getTitle_app_display() == 1) {
                                    mNewData.add(block.get(i));
                                }
                                NewsListEntity.BlockBean bacBean = block.get(i);
                                if (bacBean.getItems() != null) {
                                    for (NewsListEntity.BlockBean.ItemsBean itemsBean : bacBean.getItems()) {
                                        itemsBean.setBlockId(block.get(i).getId());
                                        mNewData.add(itemsBean);
                                    }
                                }

                                hasNext = bacBean.getItems() != null && bacBean.getItems().size() >= 1;
                                loadMoreId = bacBean.getId();
                                lastDataId = (bacBean.getItems() != null && bacBean.getItems().size() > 0) ? bacBean.getItems().get(bacBean.getItems().size() - 1).getId() : null;
                            } else if (("BLOCK" + block.get(i).getType()).equals("BLOCK52")) {
                                // Stays false unless a later 1402 block sets it again.
                                hasNext = false;
                                String type = block.get(i).getType() + "";
                                // Nothing is added now. The categories arrive later at
                                // mNewData.size() as measured here, which is after every entry
                                // placed so far.
                                requestGovAffairList(type, block.get(i).getSetting(), mNewData.size());
                            } else {
                                mNewData.add(block.get(i));
                            }
                        }

                        refreshRecyclerView();
                        mRootView.hideLoading();
                        mRootView.hideLoading(hasNext);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError passes the error to RxErrorHandler before the error view
                        // is shown.
                        super.onError(e);
                        mRootView.showError();
                    }


                });
    }
}
