/*
 * Declares the HTTP endpoints behind the common pages as a Retrofit interface: news and album
 * detail, early broadcasts, live rooms and their statements, comments and messages, likes and
 * favourites, reports, token exchange, file upload, APK download, channel lists, app version and
 * policy, and lucky-money rounds. Retrofit builds the implementation. Nearly every method returns
 * an RxJava Observable of BaseEntity wrapping the typed payload, so a request is sent only when a
 * caller subscribes. The Domain-Name, type, token, token2 and isLoop entries are sent as ordinary
 * request headers, which the client setup can read to pick a host or attach credentials. Paths
 * that begin with "/" resolve from the host root and replace any path in the base URL, while
 * relative paths such as "comments" are appended to it.
 */
package com.fenmevik.component.commonpage.request;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.LikeAndFavEntity;
import com.fenmevik.component.commonpage.mvp.complain.entity.ComplainBean;
import com.fenmevik.component.commonpage.mvp.complain.entity.ComplainEntity;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.entity.EarlyBroadcastBean;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.entity.EarlyBroadcastBeanNew;
import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveDetailStatementsEntity;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveRoomDetailEntity;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.RedInfoData;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.RobRedInfoData;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.RobRedListInfoData;
import com.fenmevik.component.commonpage.mvp.message.entity.InteractMessageEntity;
import com.fenmevik.component.commonpage.mvp.message.entity.SystemMessageEntity;
import com.fenmevik.component.commonpage.mvp.album.entity.Album;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsBottomStatus;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsDetail;
import com.fenmevik.component.commonpage.mvp.privacypolicy.bean.PrivacyEntity;
import com.fenmevik.component.commonpage.mvp.upgrade.bean.AppUpgrade;
import com.fenmevik.component.commonpage.mvp.webview.entity.AuthorizeTokenBean;
import com.fenmevik.component.commonpage.mvp.webview.entity.Osspolicy;
import com.fenmevik.component.commonres.base.entity.BaseEntity;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface CommonPageService {

    //新闻详情
    @GET("/news/{id}")
    @Headers({
            "Domain-Name: YuHang",
            "token:true"
    })
    Observable<BaseEntity<NewDetail>> newDetail(@Path("id") String id);

    //图集详情(旧版图集页 AlbumActivity): 同一新闻详情接口
    @GET("/news/{id}")
    @Headers({
            "Domain-Name: YuHang",
            "token:true"
    })
    Observable<BaseEntity<Album>> album(@Path("id") String id);

    /**
     * Fetches early-broadcast content on the fusion domain for a play time, app and channel, all
     * sent as query parameters.
     */
    @GET("/news/earlyBroadcast")
    @Headers({
            "Domain-Name: fusion",
            "type:fusion"
    })
    Observable<BaseEntity<EarlyBroadcastBeanNew>> earlyBroadcast(@Query("playTime") String playTime,
                                                                 @Query("appId") int appId,
                                                                 @Query("channelId") int channelId);

    //新闻详情
    @GET("/news/getNewsInfo")
    @Headers({
            "Domain-Name: fusion",
            "type:fusion"
    })
    Observable<BaseEntity<NewsDetail>> getNewsInfo(@Query("appId") int appId, @Query("newsId") int newsId);


    /**
     * Loads a live room by broadcast id; liveDetailWithPage below calls the same path and adds a
     * page query.
     */
    @GET("/lives/detail")
    @Headers({
            "Domain-Name: YuHang",
            "token:true"
    })
    Observable<BaseEntity<LiveRoomDetailEntity>> liveDetail(@Query("id") String broadcastId);

    /**
     * The fusion live detail is looked up by news id and app id, while its statement list below is
     * paged by an integer broadcast id.
     */
    @GET("/broadcast/liveDetail")
    @Headers({
            "Domain-Name: fusion",
            "type:fusion"
    })
    Observable<BaseEntity<FusionLiveRoomDetailEntity>> liveDetailFusion(@Query("newsId") String newsId,@Query("appId") int appId);

    @GET("/broadcast/statementsList")
    @Headers({
            "Domain-Name: fusion",
            "type:fusion"
    })
    Observable<BaseEntity<FusionLiveDetailStatementsEntity>> liveDetailStatementslistFusion(@Query("broadcastId") int broadcastId,
                                                                                   @Query("page") int page);

    @GET("/lives/detail")
    @Headers({
            "Domain-Name: YuHang",
            "token:true"
    })
    Observable<BaseEntity<LiveRoomDetailEntity>> liveDetailWithPage(@Query("id") String broadcastId, @Query("page") int page);


    /**
     * Carries no marker headers, unlike most calls in this interface.
     */
    @GET("/osspolicy")
    Observable<BaseEntity<Osspolicy>> osspolicy();


    /**
     * The path is relative, so it is appended to the base URL's path; every entry of options
     * becomes a query parameter, and the reply is a LinkedList of comments.
     */
    @GET("comments/lasted")
    @Headers({
            "token:true"
    })
    Observable<BaseEntity<LinkedList<CommentEntity>>> lastedComments(@QueryMap Map<String, Object> options);

    //评论点赞
    @POST("comments/{comment_id}")
    @Headers({
            "token:true"
    })
    Observable<BaseEntity> likeComment(@Path("comment_id") String id);

    //发表评论
    @FormUrlEncoded
    @POST("comments")
    @Headers({
            "token:true"
    })
    Observable<BaseEntity> uploadComment(@FieldMap Map<String, String> options);


    /**
     * The comment-domain calls send the options map as the request body, serialized by the
     * configured converter, rather than as form or query fields; getCommentList returns one
     * CommentEntity, while getLastComments returns a list of its ListDTO items.
     */
    @POST("/list")
    @Headers({
            "Domain-Name: comment",
            "type:comment"
    })
    Observable<BaseEntity<CommentEntity>> getCommentList(@Body Map<String, Object> options);

    @POST("/lastComments")
    @Headers({
            "Domain-Name: comment",
            "type:comment"
    })
    Observable<BaseEntity<List<CommentEntity.ListDTO> >> getLastComments(@Body Map<String, Object> options);


    /**
     * Interaction notifications and system messages use the same body-map style as the comment
     * list.
     */
    @POST("interact/getInteractList")
    @Headers({
            "Domain-Name: comment",
            "type:comment"
    })
    Observable<BaseEntity<InteractMessageEntity>> getInteractList(@Body Map<String, Object> options);


    @POST("system/getMessage")
    @Headers({
            "Domain-Name: comment",
            "type:comment"
    })
    Observable<BaseEntity<SystemMessageEntity>> getSystemMessage(@Body Map<String, Object> options);

    //发表评论
    @POST("add")
    @Headers({
            "Domain-Name: comment",
            "type:comment"
    })
    Observable<BaseEntity> uploadComment2(@Body Map<String, Object> options);


    /**
     * getLikeAndFavorites and getNewsBottomStatus post to the same interact/getData endpoint, one
     * with a relative path and one root-relative, and map the reply onto different types.
     */
    @POST("interact/getData")
    @Headers({
            "Domain-Name: activity",
            "type:activity"
    })
    Observable<BaseEntity<LikeAndFavEntity>> getLikeAndFavorites(@Body Map<String, Object> options);


    @POST("/interact/getData")
    @Headers({
            "Domain-Name: activity",
            "type:activity"
    })
    Observable<BaseEntity<NewsBottomStatus>> getNewsBottomStatus(@Body Map<String, Object> options);



    //新闻收藏
    @Headers({
            "token:true"
    })
    @FormUrlEncoded
    @POST("/user/favorites")
    Observable<BaseEntity> addfavorites(@Field("id") int id);


    /**
     * Lists report tags for a source id; editReport below posts a report as a body map on the same
     * activity domain.
     */
    @GET("/reportTag/getList")
    @Headers({
            "Domain-Name: activity",
            "type:activity"
    })
    Observable<BaseEntity<LinkedList<ComplainEntity>>> getReportList(@Query("sourceId") int sourceId);


    @POST("/report/operate")
    @Headers({
            "Domain-Name: activity",
            "type:activity"
    })
    Observable<BaseEntity> editReport(@Body Map<String, Object> options);


    //获取token
    @POST("/user/authorize_token")
    @Headers({
            "token:true"
    })
    Observable<BaseEntity<AuthorizeTokenBean>> authorizeToken();

    //获取token:URl,参数token
    @POST
    @Headers({
            "token2:true"
    })
    @FormUrlEncoded
    Observable<BaseEntity<AuthorizeTokenBean>> getAuthorizeToken(@Url String url, @Field("token") String token);



    /**
     * Uploads as multipart to an absolute URL supplied by the caller: each params entry becomes a
     * named part, and file is added as a prebuilt part that carries its own name. The raw
     * ResponseBody is returned unparsed.
     */
    @Multipart
    @POST
    Observable<ResponseBody> upLoadFile(@Url String url, @PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    @GET
    @Streaming
    Call<ResponseBody> downloadApk(@Url String url);

    /**
     * Same download with a Range header, for example bytes=1024- to ask for the file from byte
     * 1024 onward; the header comes before the URL in this overload.
     */
    @GET
    @Streaming
    Observable<ResponseBody> downloadApk(@Header("Range") String raner, @Url String url);


    /**
     * Fetches the report list from the YuHang domain without the token marker.
     */
    @GET("/report/list")
    @Headers("Domain-Name: YuHang")
    Observable<BaseEntity<LinkedList<ComplainBean>>> reportList();

    //爆料详情
    @GET("/tip/detail")
    Observable<BaseEntity<TipDetail>> tipDetail(@Query("id") int id);

    /**
     * Form-encoded report that sends reportId as data_id, checkedIds as one list string, and the
     * remark text.
     */
    @POST("/report/add")
    @Headers({
            "Domain-Name: YuHang",
            "token:true"
    })
    @FormUrlEncoded
    Observable<BaseEntity> addReport(@Field("data_id") int reportId, @Field("list") String checkedIds, @Field("remark") String removk);

    /**
     * One page of a fusion channel's news list, addressed by app id, channel id and page number.
     */
    @GET("channels/getChannelsInfo")
    @Headers({
            "Domain-Name: fusion",
            "type:fusion"
    })
    Observable<BaseEntity<NewsListEntity>> getChannelsInfo(@Query("appId") int appId, @Query("channelId") int channelId, @Query("page") int page);


    /**
     * Early-broadcast detail keyed by category id and date strings, sent with the token marker.
     */
    @GET("columns_new/zaobobao")
    @Headers({
            "token:true"
    })
    Observable<BaseEntity<EarlyBroadcastBean>> earlyBroadcastDetail(@Query("category_id") String category_id, @Query("date") String date);


    //duiba
    @Headers({
            "Domain-Name: points",
            "type:UserPoint",
            "token:true",
            "isLoop:true"
    })
    @POST("https://points.broadcaster.example/api/v1/duiba/autologin")
    Observable<BaseEntity> duibaAutoLogin(@Body Map<String, String> options);


    /**
     * Asks the fusion domain for the app version matching the given app id and platform string.
     */
    @GET("/products/getAppVersion")
    @Headers({
            "Domain-Name: fusion",
            "type:fusion"
    })
    Observable<BaseEntity<AppUpgrade>> app(@Query("appId") int appId, @Query("platform") String platform);


    @GET("/products/getPolicy")
    @Headers({
            "Domain-Name: fusion",
            "type:fusion"
    })
    Observable<BaseEntity<PrivacyEntity>> privacy(@Query("appId") int appId);

    /**
     * The three lucky-money calls take the same id as a path segment; they differ only in the has,
     * start or list path prefix and in the payload type.
     */
    @GET("/lucky_money/has/{id}")
    @Headers({
            "Domain-Name: YuHang",
            "token:true"
    })
    Observable<BaseEntity<RedInfoData>> getRedWarData(@Path("id") String id);

    @GET("/lucky_money/start/{id}")
    @Headers({
            "Domain-Name: YuHang",
            "token:true"
    })
    Observable<BaseEntity<RobRedInfoData>> startRedWar(@Path("id") String id);

    @GET("/lucky_money/list/{id}")
    @Headers({
            "Domain-Name: YuHang",
            "token:true"
    })
    Observable<BaseEntity<RobRedListInfoData>> getRedWarList(@Path("id") String id);

}
