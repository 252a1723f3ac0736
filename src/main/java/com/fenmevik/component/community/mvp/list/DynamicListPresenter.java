/*
 * Fetches one page of the feed through the model and turns the response into list rows in the
 * shared list mNewData. Rows are optional classify and topic header blocks, followed by the page's
 * post items. A refresh clears mNewData before parsing, while later pages append to it. After
 * parsing it notifies the adapter and tells the view whether more pages exist. Failed requests and
 * responses not marked successful both end in showError.
 */
package com.fenmevik.component.community.mvp.list;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.community.mvp.list.entity.DynamicList;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class DynamicListPresenter extends BasePresenter<DynamicListContract.Model, DynamicListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    DynamicListAdapter mAdapter;
    @Inject
    @Named("NewData")
    List<ViewTypeItem> mNewData;

    /**
     * True when the last parsed page had at least one post; it drives the load-more footer.
     */
    private boolean hasNext = false;

    @Inject
    public DynamicListPresenter(DynamicListContract.Model model, DynamicListContract.View rootView) {
        super(model, rootView);
    }

    public void getSocialDataS(Map<String, Object> map, boolean isRefresh) {

        // RetryWithDelay(2, 1) retries a failed request up to twice, waiting between attempts,
        // before onFail is reached.
        mModel.getSocialDataS(map)
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe((disposable) -> {
                    // The full loading view is shown only when no rows are loaded yet, so a
                    // load-more does not blank the list.
                    if (mNewData != null && mNewData.isEmpty())
                        mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<BaseEntity<DynamicList>>() {
                    @Override
                    public void onSuccess(BaseEntity<DynamicList> entity) {
                        if (entity.isSuccess()) {
                            // Clearing happens only on success, so a failed refresh keeps the old
                            // rows on screen.
                            if (isRefresh)
                                mNewData.clear();
                            parseData(entity.getData());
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


    private void parseData(DynamicList data) {

        DynamicList.ClassifyDataBean classifyData = data.getClassifyData();
        if (classifyData != null) {
            // A header block is added only when it has at least one item; null or empty blocks add
            // no row.
            if (classifyData.getItems() != null && classifyData.getItems().size() > 0) {
                mNewData.add(classifyData);
            }
        }

        DynamicList.TopicDataBean topicData = data.getTopicData();
        if (topicData != null) {
            if (topicData.getItems() != null && topicData.getItems().size() > 0) {
                mNewData.add(topicData);
            }
        }

        DynamicList.PostDataBean postData = data.getPostData();
        if (postData != null && postData.getItems() != null && postData.getItems().size() > 0) {
            List<DynamicList.PostDataBean.ItemsBean> items = postData.getItems();
            mNewData.addAll(items);
            // Any non-empty page counts as having a next page. For example, a page with 3 posts
            // sets true, and the following empty page sets false, which marks the footer as having
            // no more data.
            hasNext = true;
        } else {
            hasNext = false;
        }

        mAdapter.notifyDataSetChanged();
        mRootView.hideLoading();
        mRootView.hideLoading(hasNext);

        // This check runs after the hide calls, so an empty result ends on the empty view rather
        // than on the content view.
        if (mNewData == null || mNewData.size() == 0) {
            mRootView.showEmpty();
        }
    }
}
