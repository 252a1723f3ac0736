/*
 * Declares the community module's HTTP calls for Retrofit; each method returns an RxJava
 * Observable, so a request is only sent once something subscribes. Queries are passed through
 * @QueryMap or @Query, and bodies as a Map serialized by the Retrofit instance's converter; most
 * replies are wrapped in BaseEntity and typed with the payload the caller expects. Every method
 * except the video upload carries the same Domain-Name and type headers, both set to activity. The
 * video upload takes a full URL from the caller, sends form fields plus one file part as
 * multipart, and returns the raw ResponseBody for the caller to parse, while the image upload
 * posts a list of parts and gets back a list of strings.
 */
package com.fenmevik.component.community.app;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonservice.fansfollowblack.CommunityUserData;
import com.fenmevik.component.community.mvp.classify.entity.ClassifyMenu;
import com.fenmevik.component.community.mvp.detail.entity.DynamicDetail;
import com.fenmevik.component.community.mvp.list.entity.DynamicList;
import com.fenmevik.component.community.mvp.personalhomepage.entity.PersonalHomepageInfo;
import com.fenmevik.component.community.mvp.posting.bean.ClassifyData;
import com.fenmevik.component.community.mvp.posting.bean.FansData;
import com.fenmevik.component.community.mvp.posting.bean.TopicListData;
import com.fenmevik.component.community.mvp.topicpage.entity.TopicDetail;
import com.fenmevik.component.commonpage.mvp.webview.entity.Osspolicy;

import io.reactivex.Observable;

import java.util.ArrayList;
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
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Paths without a leading slash resolve under the base URL's own path, while paths starting with
 * "/" resolve from the host root, so the two groups reach the same server paths only when the base
 * URL has no path segment.
 */
public interface CommunityService {
    @Headers({"Domain-Name: activity","type:activity"})
    @GET("social/getClassifyMenu")
    Observable<BaseEntity<List<ClassifyMenu>>> getClassifyMenu(@QueryMap Map<String, Object> map);

    @Headers({"Domain-Name: activity","type:activity"})
    @GET("social/getSocialDatas")
    Observable<BaseEntity<DynamicList>> getSocialDataS(@QueryMap Map<String, Object> map);

    /**
     * Posts to the same path as getUserInfoData but parses the reply as PersonalHomepageInfo
     * instead of CommunityUserData.
     */
    @Headers({"Domain-Name: activity","type:activity"})
    @POST("social/getUserInfo")
    Observable<BaseEntity<PersonalHomepageInfo>> getUserInfo(@Body Map<String, Object> bean);

    @Headers({"Domain-Name: activity","type:activity"})
    @POST("social/postInfo")
    Observable<BaseEntity<DynamicDetail>> postInfo(@Body Map<String, Object> bean);

    /**
     * The raw BaseEntity type leaves the payload type unspecified, so no payload class is bound
     * when the reply is parsed.
     */
    @Headers({"Domain-Name: activity","type:activity"})
    @POST("social/support")
    Observable<BaseEntity> support(@Body Map<String, Object> bean);

    @Headers({"Domain-Name: activity","type:activity"})
    @POST("social/addNumber")
    Observable<BaseEntity> addNumber(@Body Map<String, Object> bean);

    /**
     * Both updateFollow here and updateFlollow below post to the updateFlollow path, one relative
     * to the base URL and the other from the host root.
     */
    @Headers({"Domain-Name: activity","type:activity"})
    @POST("social/updateFlollow")
    Observable<BaseEntity> updateFollow(@Body Map<String, Object> bean);

    @Headers({"Domain-Name: activity","type:activity"})
    @POST("social/addUserBlack")
    Observable<BaseEntity> addUserBlack(@Body Map<String, Object> bean);

    @Headers({"Domain-Name: activity","type:activity"})
    @GET("social/getTopicInfo")
    Observable<BaseEntity<TopicDetail>> getTopicInfo(@QueryMap Map<String, Object> map);

    @Headers({"Domain-Name: activity", "type:activity"})
    @POST("/social/addPost")
    Observable<BaseEntity> addPost(@Body Map<String, Object> bean);

    @Headers({"Domain-Name: activity", "type:activity"})
    @POST("/social/updateFlollow")
    Observable<BaseEntity> updateFlollow(@Body Map<String, Object> bean);

    @Headers({"Domain-Name: activity", "type:activity"})
    @POST("/social/delUserBlack")
    Observable<BaseEntity> delUserBlack(@Body Map<String, Object> bean);

    @Headers({"Domain-Name: activity", "type:activity"})
    @POST("/social/getUserInfo")
    Observable<BaseEntity<CommunityUserData>> getUserInfoData(@Body Map<String, Object> bean);

    /**
     * The fansList, followList and userBlackList calls all parse into FansData, so the three lists
     * share one payload shape.
     */
    @Headers({"Domain-Name: activity", "type:activity"})
    @POST("/social/fansList")
    Observable<BaseEntity<FansData>> getFansList(@Body Map<String, Object> bean);

    @Headers({"Domain-Name: activity", "type:activity"})
    @POST("/social/followList")
    Observable<BaseEntity<FansData>> getFollowList(@Body Map<String, Object> bean);

    @Headers({"Domain-Name: activity", "type:activity"})
    @POST("/social/userBlackList")
    Observable<BaseEntity<FansData>> getUserBlackList(@Body Map<String, Object> bean);

    // 《发布文章与帖子》
    @GET("/social/getClassifyList")
    @Headers({"Domain-Name: activity", "type:activity"})
    Observable<BaseEntity<List<ClassifyData>>> getClassifyList(@Query("appId") String appId);

    // 《话题》搜索
    @Headers({"Domain-Name: activity", "type:activity"})
    @GET("/social/getTopicList")
    Observable<BaseEntity<List<TopicListData.TopicItemData>>> getTopicList(@Query("appId") String appId, @Query("keywords") String keywords);


    // 上传视频文件
    @POST
    @Multipart
    Observable<ResponseBody> upLoadVideoFile(@Url String url, @PartMap Map<String, RequestBody> maps, @Part MultipartBody.Part file);


    // 上传图片
    @POST("/social/updateImg")
    @Multipart
    @Headers({"Domain-Name: activity", "type:activity"})
    Observable<BaseEntity<ArrayList<String>>> fileupload(@Part List<MultipartBody.Part> file);

    //文件上传-oss策略接口
    @Headers({"Domain-Name: activity","type:activity"})
    @GET("/social/osspolicy")
    Observable<BaseEntity<Osspolicy>> osspolicy();
}
