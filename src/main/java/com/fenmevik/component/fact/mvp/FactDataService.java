package com.fenmevik.component.fact.mvp;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.fenmevik.component.fact.mvp.FactList.entity.TipData;
import com.fenmevik.component.commonpage.mvp.webview.entity.Osspolicy;
import com.fenmevik.component.fact.mvp2.bean.TipTag;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * @Description: data api
 */

public interface FactDataService {

    /**
     * 爆料圈  首页列表
     *
     * @param page  页码
     * @param limit 一页条数
     * @return 爆料列表
     */
    @GET("/tip/list")
    Observable<BaseEntity<List<Tip>>> tipList(@Query("page") int page, @Query("per_page") int limit);

    /**
     * 爆料圈  我的爆料件列表
     *
     * @param data 列表参数
     * @return 爆料列表
     */
    @POST("/baoliao/getMyBaoLiaoList")
    @Headers({"Domain-Name: activity", "type:activity"})
    Observable<BaseEntity<TipData>> userTips(@Body Map<String, Object> data);

    /**
     * 爆料所有话题 标签
     *
     * @return 话题标签
     */
    @GET("/tip/tags")
    Observable<BaseEntity<LinkedList<TipTag>>> tipTags();

    /**
     * 提交爆料  视频文件上传
     *
     * @return ResponseBody
     */
    @Multipart
    @POST
    Observable<ResponseBody> upLoadVideoFile(@Url String url, @PartMap() Map<String, RequestBody> partMap, @Part MultipartBody.Part file);

    /**
     * 提交爆料  oss上传参数获取
     *
     * @return Osspolicy
     */
    @GET("/products/osspolicy")
    @Headers({"Domain-Name: fusion", "type:fusion"})
    Observable<BaseEntity<Osspolicy>> osspolicy();

    /**
     * 提交爆料  oss上传成功后调取此接口,更新图片并接收url集合
     */
    @Multipart
    @POST("/products/updateImg")
    @Headers({"Domain-Name: fusion", "type:fusion"})
    Observable<BaseEntity<ArrayList<String>>> fileupload(@Part List<MultipartBody.Part> files);


    /**
     * 用户爆料
     *
     * @param partMap map
     * @return BaseEntity
     */
    @POST("baoliao/addData")
    @Headers({"Domain-Name: activity", "type:activity"})
    Observable<BaseEntity> createtip(@Body Map<String, Object> partMap);

}
