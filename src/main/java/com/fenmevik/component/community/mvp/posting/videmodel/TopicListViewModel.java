/*
 * Keeps a list of TopicItemData in LiveData that survives configuration changes. getTopListItem
 * always returns that single instance for both updating and observing.
 */
package com.fenmevik.component.community.mvp.posting.videmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.fenmevik.component.community.mvp.posting.bean.TopicListData;

import java.util.List;

public class TopicListViewModel extends ViewModel {

    private MutableLiveData<List<TopicListData.TopicItemData>> topListItem = new MutableLiveData<>();

    public MutableLiveData<List<TopicListData.TopicItemData>> getTopListItem() {
        return topListItem;
    }
}
