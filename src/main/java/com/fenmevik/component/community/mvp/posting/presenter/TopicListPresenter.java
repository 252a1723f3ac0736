/*
 * Loads topics matching a title for the topic-picking fragment and hands them to the view model. A
 * flag lets only one request run at a time: a call made while one is pending returns at once and
 * its title is dropped. Topics the fragment has already selected are removed from the result. The
 * fragment's loading layout shows loading, content or error, matching the request's state.
 */
package com.fenmevik.component.community.mvp.posting.presenter;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.community.mvp.posting.bean.TopicListData;
import com.fenmevik.component.community.mvp.posting.fragment.TopicListFrasgment;
import com.fenmevik.component.community.mvp.posting.videmodel.TopicListViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class TopicListPresenter {
    private TopicListFrasgment topicListFrasgment;
    private TopicListViewModel topicListViewModel;

    public TopicListPresenter(TopicListFrasgment topicListFrasgment, TopicListViewModel topicListViewModel) {
        this.topicListFrasgment = topicListFrasgment;
        this.topicListViewModel = topicListViewModel;
    }

    /**
     * True while a request is in flight. Both callbacks reset it, so a later search can run once
     * the current one ends.
     */
    private boolean searchState=false;
    public void getTopListData(String title) {
        if(searchState){
            return;
        }
        searchState=true;
        topicListFrasgment.loadingLayout.showLoading();

        // The first argument is a fixed value sent with every request; the title is the search
        // text.
        topicListFrasgment.communityService.getTopicList("1036", title)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) // 遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<List<TopicListData.TopicItemData>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<TopicListData.TopicItemData>> topicListDataBaseEntity) {
                        if (topicListDataBaseEntity.isSuccess()) {
                            topicListFrasgment.loadingLayout.showContent();
                            List<TopicListData.TopicItemData> topicItemDatas=new ArrayList<>();
                            for (TopicListData.TopicItemData topicItemData:topicListDataBaseEntity.getData()){
                                // Selected topics are skipped by contains, so matching depends on
                                // how the item type defines equality.
                                if(topicListFrasgment.selectTopicItemData.contains(topicItemData)){
                                    continue;
                                }
                                topicItemDatas.add(topicItemData);
                            }
                            // Publishes the filtered list through the view model, which the
                            // fragment observes to fill its list.
                            topicListViewModel.getTopListItem().postValue(topicItemDatas);
                        } else {
                            // String concatenation turns a null server message into the text
                            // "null" before it is shown.
                            ToastUtils.showShort("" + topicListDataBaseEntity.getMsg());
                            topicListFrasgment.loadingLayout.showError();
                        }
                        searchState=false;
                    }

                    @Override
                    public void onFail(Throwable t) {
                        ToastUtils.showShort("" + t.getMessage());
                        topicListFrasgment.loadingLayout.showError();
                        searchState=false;
                    }
                });
    }
}
