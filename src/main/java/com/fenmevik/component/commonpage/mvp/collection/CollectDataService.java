/*
 * Retrofit declarations for comment, favorite and like requests. Each call returns an Observable
 * of BaseEntity and carries a Domain-Name header plus either a token or a type header.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import com.fenmevik.component.commonpage.mvp.collection.entity.MediaAssetsLikeBean;
import com.fenmevik.component.commonres.base.entity.BaseEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CollectDataService {


    @Headers({"Domain-Name: wenling","token:true"})
    @FormUrlEncoded
    @POST("comments")
    Observable<BaseEntity> uploadComment(@FieldMap Map<String, String> maps);


    /**
     * The leading slash makes Retrofit resolve the path from the host root, unlike the relative
     * "comments" and "interact/media_like".
     */
    @Headers({"Domain-Name: wenling", "token:true"})
    @FormUrlEncoded
    @POST("/user/favorites")
    Observable<BaseEntity> addfavorites(@Field("id") int id);

    //删除收藏
    @Headers({"Domain-Name: wenling", "token:true"})
    @DELETE("/user/favorites/{id}")
    Observable<BaseEntity> deleteFavorite(@Path("id") int id);

    //点赞/ 收藏
    @Headers({"Domain-Name: activity", "type:activity"})
    @POST("/interact/editData")
    Observable<BaseEntity> updateNewsBottomStatus(@Body Map<String, Object> map);
    /**
     * Form-encoded, so dataId is sent as a data_id field, for example data_id=42.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: wenling", "token:true"})
    @POST("interact/media_like")
    Observable<BaseEntity<MediaAssetsLikeBean>> likeMediaAssets(@Field("data_id") String dataId);

}
