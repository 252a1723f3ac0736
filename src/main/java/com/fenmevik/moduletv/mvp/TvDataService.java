/*
 * Declares Retrofit endpoints for live lists, column pages, on-demand lists, news details and the
 * replay, channel and schedule data, each returning an RxJava Observable of a BaseEntity wrapper.
 * Every method sends a Domain-Name header, either Api.TV_DOMAIN_NAME or fusion. The fusion methods
 * also send type:fusion and take their paths from Api constants. Callers pick the schedulers and
 * subscribe, as BroadcastFragment does with getLivesTab.
 */
package com.fenmevik.moduletv.mvp;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.app.Api;
import com.fenmevik.moduletv.mvp.liveContent.FusionTvChannel;
import com.fenmevik.moduletv.mvp.liveContent.FusionTvProgram;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.fenmevik.moduletv.mvp.vod.entity.FusionVodBean;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.fenmevik.moduletv.mvp.vodDetail.entity.FusionVodDetailBean;
import com.fenmevik.moduletv.mvp.vodDetail.entity.IndexTabData;
import com.fenmevik.moduletv.mvp.vodDetail.entity.NewDetail;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paths starting with a slash resolve from the host root and drop any path in the base URL, while
 * paths without one are appended to the base URL's path.
 */
public interface TvDataService {
   //    ==============  获取电视数据开始  ============================
//   获取频道列表
   @Headers("Domain-Name: " + Api.TV_DOMAIN_NAME)
   @GET("/lives/mul")
   Observable<BaseEntity<List<TvProgram>>> getLivesTab(@QueryMap Map<String, String> params);

   /**
    * Takes no query parameters, unlike getLivesTab, whose map carries filters such as the type and
    * user_id that BroadcastFragment sets.
    */
   @Headers("Domain-Name: " + Api.TV_DOMAIN_NAME)
   @GET("/lives/all")
   Observable<BaseEntity<List<TvProgram>>> getLivesAndBroadcastTab();

   //    栏目内容列表
   @Headers("Domain-Name: " + Api.TV_DOMAIN_NAME)
   @GET("columns_new/{id}")
   Observable<BaseEntity<IndexTabData>> columnsNew(@Path("id") int columnID, @Query("page") int page);

   //    获取点播数据
   @Headers("Domain-Name: " + Api.TV_DOMAIN_NAME)
   @GET("columns_new/vod")
   Observable<BaseEntity<LinkedList<VodBean>>> vod();

//   电视直播
   @Headers("Domain-Name: " + Api.TV_DOMAIN_NAME)
   @GET("lives/{id}")
   Observable<BaseEntity<TvProgram>> lives(@Path("id") String id, @QueryMap Map<String, String> param);

//    新闻详情
   @Headers({"Domain-Name: " + Api.TV_DOMAIN_NAME, "token:true"})
   @GET("/news/{id}")
   Observable<BaseEntity<NewDetail>> newDetail(@Path("id") int id);

//   富媒体回看数据
   @Headers({"Domain-Name: fusion", "type:fusion"})
   @GET(Api.getReplay)
   Observable<BaseEntity<List<FusionVodBean>>> getReplay(@Query("appId") int appId, @Query("type") String type, @Query("page") int page);

   /**
    * Pages the replay entries of one channel; appId and type are sent in the same form as in
    * getReplay.
    */
   @Headers({"Domain-Name: fusion", "type:fusion"})
   @GET(Api.getReplayItem)
   Observable<BaseEntity<List<FusionVodDetailBean>>> getReplayItem(@Query("appId") int appId, @Query("type") String type, @Query("channelId") int channelId, @Query("page") int page);


   /**
    * Returns the whole channel list in one response, since it has no page parameter.
    */
   @Headers({"Domain-Name: fusion", "type:fusion"})
   @GET(Api.getTVChannels)
   Observable<BaseEntity<List<FusionTvChannel>>> getTVChannels(@Query("appId") int appId, @Query("type") String type);

//    获取卫视播出单
   @Headers({"Domain-Name: fusion", "type:fusion"})
   @GET(Api.getProgramsInfo)
   Observable<BaseEntity<FusionTvProgram>> getProgramsInfo(@Query("appId") int appId, @Query("channelId") int channelId, @Query("type") String type, @Query("date") String date);

}
