/*
 * Declares the Retrofit calls this module makes, each returning an RxJava Observable of a
 * BaseEntity wrapper that callers unwrap with isSuccess and getData. The three matrixSub calls are
 * POSTs that send a caller-built map as the request body and carry the activity headers. The
 * column and news calls are GETs that put the id into the path, and most of them add a token
 * header.
 */
package com.fenmevik.component.matrix.app;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.matrix.mvp.fragmentmatrix.entity.TownsDataBean;
import com.fenmevik.component.matrix.mvp.matrixdetail.entity.MatrixSubscribeInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DataService {
    /**
     * All three matrixSub calls send the whole map as the body, so the caller decides every key
     * that reaches the server.
     */
    @Headers({"Domain-Name: activity", "type:activity"})
    @POST(Api.matrixSubscribeInfo)
    Observable<BaseEntity<MatrixSubscribeInfo>> matrixSubscribeInfo(@Body Map<String, Object> body);

    @Headers({"Domain-Name: activity", "type:activity"})
    @POST(Api.matrixSubscribe)
    Observable<BaseEntity> matrixSubscribe(@Body Map<String, Object> body);

    @Headers({"Domain-Name: activity", "type:activity"})
    @POST(Api.matrixDetailInfo)
    Observable<BaseEntity<NewsListEntity>> matrixDetailInfo(@Body Map<String, Object> body);


    /**
     * town and townDetail hit the same path. Only town sends the token header, and only townDetail
     * adds the page number as a page query parameter.
     */
    @GET(Api.town)
    @Headers({"token:true"})
    Observable<BaseEntity<TownsDataBean>> town(@Path("id") String id);
    @GET(Api.town)
    Observable<BaseEntity<TownsDataBean>> townDetail(@Path("id") String id,@Query("page") int page);

    @GET(Api.subscribe)
    @Headers({"token:true"})
    Observable<BaseEntity> subscribe(@Path("id") String id);

    @GET(Api.unsubscribe)
    @Headers({"token:true"})
    Observable<BaseEntity> unsubscribe(@Path("id") String id);


    /**
     * use_origin_content goes out as an integer query parameter, and IntroFragment passes 0.
     */
    @GET(Api.news_detail)
    @Headers(value = {"token:true"})
    Observable<BaseEntity<NewDetail>> newDetail(@Path("id") String id, @Query("use_origin_content") int use_origin_content);


}
