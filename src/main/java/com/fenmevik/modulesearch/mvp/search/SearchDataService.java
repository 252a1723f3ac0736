/*
 * Retrofit interface for search requests, with each call returning an RxJava Observable of a
 * BaseEntity wrapper. The hot-search call is a GET that takes appId as a query parameter. The two
 * search calls are form-encoded POSTs that send every map entry as a form field. Each method adds
 * its own fixed headers to the request.
 */
package com.fenmevik.modulesearch.mvp.search;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.modulesearch.mvp.search.entity.HotSearchBean;
import com.fenmevik.modulesearch.mvp.search.entity.SearchResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The map keys become the form field names as they are, so callers decide which fields are sent.
 */
public interface SearchDataService {
    //热搜列表
    @GET("products/getAppHotSearch")
    @Headers({"Domain-Name: fusion", "type:fusion"})
    Observable<BaseEntity<HotSearchBean>> getAppHotSearch(@Query("appId") int appId);

    //搜索结果列表
    @POST("search")
    @Headers({"Domain-Name: YuHang"})
    @FormUrlEncoded
    Observable<BaseEntity<SearchResult>> searchList(@FieldMap Map<String,Object> map);

    //搜索结果列表 new
    @POST("columns_common/search")
    @Headers({"Domain-Name: YuHang"})
    @FormUrlEncoded
    Observable<BaseEntity<NewsListEntity>> searchListNew(@FieldMap Map<String,Object> map);

}
