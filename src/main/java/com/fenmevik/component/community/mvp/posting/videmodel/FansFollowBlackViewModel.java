/*
 * Holds two LiveData streams, one of CommunityUserData and one of FansData, inside a ViewModel so
 * they outlive configuration changes. Each getter returns the same instance every time, so whoever
 * posts values and whoever observes share one stream.
 */
package com.fenmevik.component.community.mvp.posting.videmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.fenmevik.component.commonservice.fansfollowblack.CommunityUserData;
import com.fenmevik.component.community.mvp.posting.bean.FansData;

public class FansFollowBlackViewModel extends ViewModel {

    private MutableLiveData<CommunityUserData> userDataMutableLiveData = new MutableLiveData<>();

    private MutableLiveData<FansData> fansDataMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<CommunityUserData> getUserDataMutableLiveData() {
        return userDataMutableLiveData;
    }

    public MutableLiveData<FansData> getFansDataMutableLiveData() {
        return fansDataMutableLiveData;
    }
}
