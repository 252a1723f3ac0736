/*
 * Keeps a list of map PoiItem results in ViewModel-scoped LiveData. getPoiItemList returns the one
 * instance used for both posting and observing.
 */
package com.fenmevik.component.community.mvp.posting.videmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class LocationSelectViewModel extends ViewModel{

    private MutableLiveData<ArrayList<PoiItem>> poiItemList = new MutableLiveData<>();

    public MutableLiveData<ArrayList<PoiItem>> getPoiItemList() {
        return poiItemList;
    }
}
