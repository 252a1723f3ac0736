/*
 * Sends the search and subscribe network calls for MatrixSearchActivity and writes the results
 * straight into the activity's public lists and adapter. requestData serves types 1 and 3 through
 * getMoreList. requestNewListData and requestNextPageData serve type 2 through getMatrixList and
 * share page and hasNext: the first call resets paging and later calls advance it. Each request
 * retries up to 3 times, 2 seconds apart, delivers on the main thread, is bound to the activity's
 * lifecycle and calls hideLoading when it ends. A failure shows a toast and closes the activity.
 * townSubscribe toggles a subscription and posts the event that makes the activity search again.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.matrix.MatrixSubscribeService;
import com.fenmevik.component.commonservice.matrix.OnResponseCallBack;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

public class MatrixSearchPresenter {

    /**
     * The activity whose service this class calls and whose lists, adapter and loading views it
     * updates.
     */
    private MatrixSearchActivity matrixSearchActivity;

    /**
     * Set to 1 by each new search and increased by each load-more. Example: a new search requests
     * page 1, and two load-mores then request pages 2 and 3.
     */
    private int page = 0;
    /**
     * Gates requestNextPageData. It becomes false when a page comes back empty, and
     * requestNewListData sets it again.
     */
    private boolean hasNext = true;

    /**
     * matrixSubscribeService is injected here, before townSubscribe can be called.
     */
    public MatrixSearchPresenter(MatrixSearchActivity matrixSearchActivity) {
        this.matrixSearchActivity = matrixSearchActivity;
        // fills matrixSubscribeService
        ARouter.getInstance().inject(this);
    }

    /**
     * contentId goes through Integer.parseInt, so a non-numeric id throws before any request is
     * built.
     */
    public void requestData(String contentId, int type, String searchText, String subId) {
        page = 1;

        // Example: contentId "12" with an empty subId matches blocks against "12"; with subId "7"
        // it matches against "7".
        String subscribeFinalId = TextUtils.isEmpty(subId) ? contentId : subId;

        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", 36);
        map.put("channelId", Integer.parseInt(contentId));
        map.put("page", page);
        map.put("name", searchText);
        // The subscribeOn nearest the source decides where the request is subscribed, so it runs
        // on the io scheduler; results are observed on the main thread.
        matrixSearchActivity.service.getMoreList(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        matrixSearchActivity.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(matrixSearchActivity))
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<NewsListEntity> newsListEntityBaseEntity) {
                        // An unsuccessful response leaves the lists unchanged.
                        if(!newsListEntityBaseEntity.isSuccess()){
                            return ;
                        }
                        // An empty block list sets hasNext to false and returns before any list or
                        // the adapter is touched, so earlier results stay visible.
                        if(newsListEntityBaseEntity.getData().getBlock().isEmpty()){
                            hasNext = false;
                            return ;
                        } else if(type == MatrixSearchActivity.MATRIXS_EARCH_TYPE_MY_SUBSCRIBE){
                            matrixSearchActivity.sub_category.clear();
                            NewsListEntity.BlockBean block = newsListEntityBaseEntity.getData().getBlock().get(0);
                            for (NewsListEntity.BlockBean.ItemsBean item : block.getItems()) {
                                item.setIssubscribe(1);
                                matrixSearchActivity.sub_category.add(item);
                            }
                        } else if(type == MatrixSearchActivity.MATRIXS_EARCH_TYPE_SUBSCRIBE){
                            NewsListEntity entity = newsListEntityBaseEntity.getData();

                            matrixSearchActivity.sub_category.clear();
                            for (NewsListEntity.BlockBean block : entity.getBlock()) {
                                if(TextUtils.equals(block.getId(),subscribeFinalId)){
                                    matrixSearchActivity.sub_category.addAll(block.getItems());
                                    break;
                                }
                            }
                        } else if(type == MatrixSearchActivity.MATRIXS_EARCH_TYPE_NEWS_LIST){
                        }

                        matrixSearchActivity.mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Throwable t) {
                        ToastUtils.showShort("未知错误");
                        matrixSearchActivity.finish();
                    }
                });
    }

    /**
     * Filled through the route name by MatrixSearchPresenter$$ARouter$$Autowired.
     */
    @Autowired(name = "/news_two/service/matrix_subscribe")
    MatrixSubscribeService matrixSubscribeService;

    /**
     * mediaId is parsed to an int. On success an empty Object is posted under the tag that the
     * activity's updateStatus listens for; failures are ignored.
     */
    public void townSubscribe(boolean isSubscribe, String mediaId) {
        matrixSubscribeService.matrixSubscribe(Integer.parseInt(mediaId), isSubscribe, new OnResponseCallBack() {
            @Override
            public void success(String response) {
                EventBus.getDefault().post(new Object(), "event_matrix_subscribe_update");
            }

            @Override
            public void failure(String error) {
            }
        });
    }

    /**
     * When hasNext is false no request is made. Results are read from the second block of the
     * response.
     */
    public void requestNextPageData(int channelId, String name) {
        if (hasNext) {
            page++;

            Map<String, Object> map = new HashMap<>();
            map.put("sourceId", 36);
            map.put("channelId", channelId);
            map.put("page", page);
            map.put("name", name);

            matrixSearchActivity.service.getMatrixList(map).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            matrixSearchActivity.hideLoading();
                        }
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(matrixSearchActivity))
                    .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                        @Override
                        public void onSuccess(BaseEntity<NewsListEntity> newsListEntityBaseEntity) {
                            if(newsListEntityBaseEntity.isSuccess()){
                                // Example: data holding a single block gives a size of 1, which is
                                // below 2, so paging stops and load-more shows no more data.
                                if(newsListEntityBaseEntity.getData()==null||newsListEntityBaseEntity.getData().getBlock()==null||newsListEntityBaseEntity.getData().getBlock().size()<2){
                                    hasNext = false;
                                    matrixSearchActivity.loadMoreNoData();
                                    return ;
                                }
                                NewsListEntity.BlockBean block = newsListEntityBaseEntity.getData().getBlock().get(1);
                                List<NewsListEntity.BlockBean.ItemsBean> items = block.getItems();
                                if(items==null||items.isEmpty()){
                                    hasNext = false;
                                    matrixSearchActivity.loadMoreNoData();
                                    return ;
                                }
                                // Appends to the rows already shown instead of replacing them.
                                matrixSearchActivity.newsList.addAll(block.getItems());
                                matrixSearchActivity.mAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFail(Throwable t) {
                            ToastUtils.showShort("未知错误");
                            matrixSearchActivity.finish();
                        }
                    });
        }
    }

    /**
     * Starts type 2 paging again at page 1 and replaces newsList with the result.
     */
    public void requestNewListData(int channelId, String name) {
        page = 1;

        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", 36);
        map.put("channelId", channelId);
        map.put("page", page);
        map.put("name", name);

        matrixSearchActivity.service.getMatrixList(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        matrixSearchActivity.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(matrixSearchActivity))
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<NewsListEntity> newsListEntityBaseEntity) {
                        if (newsListEntityBaseEntity.isSuccess()) {
                            NewsListEntity data = newsListEntityBaseEntity.getData();
                            List<NewsListEntity.BlockBean> blocks = data == null ? null : data.getBlock();
                            // The result items come from the block at index 1; when there is no
                            // such block, items stays null.
                            NewsListEntity.BlockBean block = blocks != null && blocks.size() > 1 ? blocks.get(1) : null;
                            List<NewsListEntity.BlockBean.ItemsBean> items = block == null ? null : block.getItems();
                            // Example: 0 items sets hasNext to false and clears newsList, so
                            // hideLoading then shows the empty view.
                            hasNext = items != null && items.size() >= 1;

                            matrixSearchActivity.newsList.clear();
                            if (items != null) {
                                matrixSearchActivity.newsList.addAll(items);
                            }
                            matrixSearchActivity.mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(Throwable t) {
                        ToastUtils.showShort("未知错误");
                        matrixSearchActivity.finish();
                    }
                });
    }
}
