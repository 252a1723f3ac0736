/*
 * Declares Retrofit endpoints for visit records, each returning an RxJava Observable of BaseEntity
 * and sending the same Domain-Name header.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import com.fenmevik.component.commonres.base.entity.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NewsViewsDataService {

    /**
     * A GET filtered by date and page number.
     */
    @GET("/visit")
    @Headers({"Domain-Name: wenling"})
    Observable<BaseEntity> visit(@Query("date") String date, @Query("page") int page);

    @Headers({"Domain-Name: wenling"})
    @POST("/visit/delall")
    Observable<BaseEntity> visitDelAll();

    /**
     * Sends ids as a single form field string.
     */
    @Headers({"Domain-Name: wenling"})
    @POST("/visit/del")
    @FormUrlEncoded
    Observable<BaseEntity> visitDel(@Field("ids") String ids);

    @GET("/visit/date")
    @Headers({"Domain-Name: wenling"})
    Observable<BaseEntity> visitDate();

    /**
     * Java picks among the visit overloads by argument types. visit("x", 1) resolves to the GET
     * query, visit("x", "1") to this POST, and visit("x") to the single-field POST below.
     */
    @Headers({"Domain-Name: wenling"})
    @POST("/visit")
    @FormUrlEncoded
    Observable<BaseEntity> visit(@Field("item_id") String  item_id,@Field("type") String  type);

    @Headers({"Domain-Name: wenling"})
    @POST("/visit")
    @FormUrlEncoded
    Observable<BaseEntity> visit(@Field("item_id") String  item_id);

}
