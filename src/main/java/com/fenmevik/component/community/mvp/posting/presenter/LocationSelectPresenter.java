/*
 * Runs keyword searches for points of interest within 5000 metres of the stored device position
 * and posts each page of results to a view model. getPoiBoundSearchData first asks LocationUtil
 * for a location, then starts a new search. getMorePoiBoundSearchData reuses the stored
 * coordinates and asks for the next page. Both build a fresh PoiSearch.Query and PoiSearch,
 * register this presenter as the listener and search asynchronously, so every result arrives in
 * onPoiSearched.
 */
package com.fenmevik.component.community.mvp.posting.presenter;

import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.fenmevik.component.commonpage.mvp.webview.entity.LocationConstant;
import com.fenmevik.component.commonpage.util.LocationUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.community.mvp.posting.activity.LocationSelectActivity;
import com.fenmevik.component.community.mvp.posting.videmodel.LocationSelectViewModel;

public class LocationSelectPresenter implements PoiSearch.OnPoiSearchListener {

    /**
     * Results per page, set on every query.
     */
    private static final int PAGE_SIZE = 20;
    private PoiSearch poiSearch;
    private PoiSearch.Query query;
    private String mKeyWords;
    private LocationSelectActivity locationSelectActivity;
    private LocationSelectViewModel locationSelectViewModel;
    /**
     * Page counter for the current keyword; a new search resets it to 1 and each load-more
     * advances it, so the first load-more asks for page 2.
     */
    private int pageNum;

    public LocationSelectPresenter(LocationSelectActivity locationSelectActivity, LocationSelectViewModel locationSelectViewModel) {
        this.locationSelectActivity = locationSelectActivity;
        this.locationSelectViewModel = locationSelectViewModel;
    }

    public void getPoiBoundSearchData(String keyWord) {
        LocationUtil.getLocation(locationSelectActivity, new LocationUtil.CallBack() {
            @Override
            public void location(String lat, String lon) {
                mKeyWords = keyWord;
                // Category and city are passed as empty strings, so the keyword and the bound set
                // below define the search.
                query = new PoiSearch.Query(keyWord, "", "");
                // pageNum is reset here but not applied to this query, which keeps the query's
                // default page number.
                pageNum = 1;
                query.setPageSize(PAGE_SIZE);
                poiSearch = new PoiSearch(locationSelectActivity, query);
                poiSearch.setOnPoiSearchListener(LocationSelectPresenter.this);
                // The centre is parsed from LocationConstant.lat and lon; parseDouble throws if
                // either is empty or not a number. The radius is 5000 metres.
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(Double.parseDouble(LocationConstant.lat), Double.parseDouble(LocationConstant.lon)), 5000));
                poiSearch.searchPOIAsyn();
            }

            @Override
            public void fail(int i) {
                ToastUtils.showShort("定位信息获取失败");
                // A failed location lookup closes the activity after the toast.
                locationSelectActivity.finish();
            }
        });

    }

    public void getMorePoiBoundSearchData(String keyWord) {
        // Guards the parseDouble calls below; without stored coordinates no request is made and
        // pageNum is not advanced.
        if (!TextUtils.isEmpty(LocationConstant.lat) && !TextUtils.isEmpty(LocationConstant.lon)) {
            // Advanced before the request is sent; onPoiSearched never lowers it again.
            pageNum++;
            this.mKeyWords = keyWord;
            query = new PoiSearch.Query(keyWord, "", "");
            query.setPageSize(PAGE_SIZE);
            query.setPageNum(pageNum);
            poiSearch = new PoiSearch(locationSelectActivity, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(Double.parseDouble(LocationConstant.lat), Double.parseDouble(LocationConstant.lon)), 5000));
            poiSearch.searchPOIAsyn();

        } else {
            ToastUtils.showShort("当前定位信息未获取");
        }

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Pages from a new search and from load-more both land in the same LiveData with no page
        // marker; the result code in i is not checked, and a null result posts null.
        locationSelectViewModel.getPoiItemList().postValue(poiResult == null ? null : poiResult.getPois());
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
