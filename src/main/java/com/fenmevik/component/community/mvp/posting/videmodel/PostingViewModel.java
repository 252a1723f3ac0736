/*
 * Holds a list of TopicItemData in ViewModel-scoped LiveData. getTopicList hands out the same
 * instance each call, so writers and observers share one stream.
 */
package com.fenmevik.component.community.mvp.posting.videmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.fenmevik.component.community.mvp.posting.bean.TopicListData;

import java.util.List;

public class PostingViewModel extends ViewModel {

    private MutableLiveData<List<TopicListData.TopicItemData>> topicList = new MutableLiveData<>();

    public MutableLiveData<List<TopicListData.TopicItemData>> getTopicList() {
        return topicList;
    }
}
