/*
 * Declares the Retrofit endpoints that the news module calls. Each returns an RxJava Observable
 * that sends its request only when subscribed, so callers pick threads with subscribeOn and
 * observeOn. A fragment gets the implementation from the app component's repository manager and
 * calls these methods directly. Most responses come wrapped in BaseEntity, whose success flag
 * callers check before reading data; getGovAffairList2, getRequest and getReportComm return their
 * bean or string unwrapped. Static headers tag each call with a Domain-Name value (service-i,
 * fusion, YuHang, activity or report), a matching type, or token:true.
 */
package com.fenmevik.component.newstwo.mvp.list;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsSearchListEntity;
import com.fenmevik.component.newstwo.mvp.list.entity.SuspendEntity;
import com.fenmevik.component.newstwo.mvp.navigation.entity.AdvertTopBean;
import com.fenmevik.component.newstwo.mvp.menusub.bean.SubMenu;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.newstwo.mvp.recommend.RecommendBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Methods fall into families by header. Fusion calls identify the app by an int appId query, and
 * YuHang calls mostly address a column by a String path id. Activity calls take a caller-built Map
 * as the request body, and this interface does not fix its keys.
 */
public interface NewsListService {
    @Headers("Domain-Name: service-i")
    @FormUrlEncoded
    @POST
    Observable<BaseEntity<GovAffairListBean>> getGovAffairList(@Url String url, @FieldMap Map<String, String> map);

    //新政务接口
    @Headers("Domain-Name: service-i")
    @FormUrlEncoded
    @POST
    Observable<GovAffairListBean2> getGovAffairList2 (@Url String url, @FieldMap Map<String,String> map);


    /**
     * The fartherNode argument is sent under the query name father. As a primitive int it is
     * always present, so appId 3 and node 0 produce service/getServiceMore?appId=3&father=0.
     */
    @Headers({"Domain-Name: fusion", "type:fusion"})
    @GET("service/getServiceMore")
    Observable<BaseEntity<List<GovAffairListBean2.DataGovaffair>>> getServiceMore(@Query("appId") int appId, @Query("father") int fartherNode);

    /**
     * Same query shape as getServiceMore with a different path; both yield a list of DataGovaffair
     * items inside BaseEntity.
     */
    @Headers({"Domain-Name: fusion", "type:fusion"})
    @GET("service/getServiceInfo")
    Observable<BaseEntity<List<GovAffairListBean2.DataGovaffair>>> getServiceInfo(@Query("appId") int appId, @Query("father") int fartherNode);

    @Headers({"Domain-Name: fusion", "type:fusion"})
    @GET("service/getServiceByName")
    Observable<BaseEntity<List<GovAffairListBean2.DataGovaffair>>> getServiceByName(@Query("appId") int appId, @Query("name") String name,
                                                                                    @Query("father") int fartherNode);

    /**
     * Fetches any full address given as url, with no extra headers, and returns the raw response
     * body as a String. This needs a String-capable converter on the Retrofit instance that built
     * this service.
     */
    @GET
    Observable<String> getRequest(@Url String url);

    /**
     * 获取顶部广告
     *
     * @return advert/top
     */
    @GET("advert/top")
    Observable<BaseEntity<List<AdvertTopBean>>> advertTop();

    /**
     * App模板
     *
     * @return model/default
     */
    @Headers({"Domain-Name: fusion", "type:fusion"})
    @GET("model/default")
    Observable<BaseEntity<LayoutConfigEntity2>> appStyle(@Query("appId") int appId, @Query("version") String version,
                                                        @Query("appType") String appType);

    /**
     * App模板
     *
     * @return app_template
     */
    @GET("app_template")
    Observable<BaseEntity<LayoutConfigEntity2>> appTemplate();


    /**
     * 获取栏目的新闻列表
     *
     * @param id 栏目ID
     * @return columns_new/{id}
     */
    @Headers({"Domain-Name: YuHang", "token:true"})
    @GET("columns_new/{id}")
    Observable<BaseEntity<NewsListEntity>> getNewsList(@Path("id") String id, @Query("last_data_id") String last_data_id,
                                                       @Query("page") int page);

    /**
     * 获取新闻列表和导航数据
     *
     * @param channelId 栏目ID
     * @return channels/getMultiLevel
     */
    @Headers({"Domain-Name: fusion", "type:fusion"})
    @GET("channels/getMultiLevel")
    Observable<BaseEntity<NewsListEntity>> getNewsListAndNavigationData(@Query("appId") int appId, @Query("channelId") int channelId);

    /**
     * 获取新闻列表  2.0
     *
     * @param channelId 栏目ID
     * @return channels/getChannelsInfo
     */
    @Headers({"Domain-Name: fusion", "type:fusion"})
    @GET("channels/getChannelsInfo")
    Observable<BaseEntity<NewsListEntity>> getChannelsInfo(@Query("appId") int appId, @Query("channelId") int channelId,
                                                            @Query("page") int page);


    /**
     * 获取新闻列表  2.0
     *
     * @param id 栏目ID
     * @return columns_common/{id}
     */
    @Headers({"Domain-Name: YuHang", "token:true"})
    @GET("columns_common/{id}")
    Observable<BaseEntity<NewsListEntity>> getNewsList2(@Path("id") String id,
                                                        @Query("last_data_id") String last_data_id, @Query("page") int page);

    /**
     * 获取矩阵新闻列表
     *
     * @param id 栏目ID
     * @return columns_common/{id}
     */
    @Headers({"Domain-Name: YuHang", "token:true"})
    @GET("columns_common/{id}")
    Observable<BaseEntity<NewsListEntity>> getMatrixNewsList(@Path("id") String id, @Query("show_subscribe") int show_subscribe,
                                                             @Query("page") int page);

    /**
     * 获取新闻列表
     *
     * @param id 栏目ID
     * @return columns_common/{id}
     */
    @Headers("Domain-Name: YuHang")
    @GET("columns_common/{id}")
    Observable<BaseEntity<NewsListEntity>> getNewsListWithTownId(@Path("id") String id,
                                                                 @Query("category_town_id") String category_town_id, @Query("page") int page);
    /**
     * 获取栏目的子内容列表
     *
     * @param id 栏目ID
     * @return channels/getMenuInfo
     */
    @Headers({"Domain-Name: fusion", "type:fusion"})
    @GET("channels/getMenuInfo")
    Observable<BaseEntity<MenuEntity>> getMenuInfo(@Query("appId") int appId, @Query("group") String group,
                                                   @Query("id") int id);

    /**
     * 获取栏目的子内容列表
     *
     * @param id 栏目ID
     * @return menu/{id}
     */
    @GET("menu/{id}")
    @Headers("Domain-Name: YuHang")
    Observable<BaseEntity<MenuEntity>> subMenu(@Path("id") String id);

    /**
     * The same column menu read as a sub-navigation (name and tabs), as MenuSubFragment reads it.
     *
     * @return menu/{id}
     */
    @GET("menu/{id}")
    @Headers("Domain-Name: YuHang")
    Observable<BaseEntity<SubMenu>> getSubNav(@Path("id") String id);

    /**
     * 获取新闻导航数据
     *
     * @param type 栏目
     * @return menu
     */
    @GET("menu")
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<List<MenuEntity>>> getNewsNavigation(@Query("type") String type);

    /**
     * 订阅栏目
     *
     * @param id 栏目ID
     * @return columns_common/subscribe/{id}
     */
    @GET("columns_common/subscribe/{id}")
    @Headers("token:true")
    Observable<BaseEntity> subscribe(@Path("id") String id);

    /**
     * 取消订阅栏目
     *
     * @param id 栏目ID
     * @return columns_common/unsubscribe/{id}
     */
    @GET("columns_common/unsubscribe/{id}")
    @Headers("token:true")
    Observable<BaseEntity> unsubscribe(@Path("id") String id);

    /**
     * 搜索
     *
     * @return columns_common/new_town_search
     */
    @GET("columns_common/new_town_search")
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<NewsSearchListEntity>> getSearchMatrixNewsList(@Query("keywords") String keywords, @Query("page") int page);

    /**
     * 搜索
     *
     * @return columns_common/{id}
     */
    @GET("columns_common/{id}")
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<NewsListEntity>> getSearchMatrixNewsList(@Path("id") String id, @Query("show_subscribe") int show_subscribe, @Query("page") int page,
                                                                   @Query("sub_category_id") String category_id, @Query("keywords") String keywords);

    /**
     * 搜索  2.0
     *
     * @return es/articles/search
     */
    @GET("es/articles/search")
    @Headers({"Domain-Name: fusion", "type:fusion"})
    Observable<BaseEntity<NewsListEntity>> getSearch(@Query("appId") int appId, @Query("keywords") String keywords, @Query("page") int page);

    /**
     * 领导数据
     */
    @Headers({"Domain-Name: fusion", "type:fusion"})
    @GET("channels/getLeaderData")
    Observable<BaseEntity<NewsListEntity>> getLeaderData(@Query("appId") int appId, @Query("channelId") int channelId);

    /**
     * 悬浮菜单
     */
    @GET("/channels/getFloatMenuInfo")
    @Headers({"Domain-Name: fusion", "type:fusion"})
    Observable<BaseEntity<SuspendEntity>> suspend(@Query("appId") int appId);

    /**
     * 平湖号
     */
    @GET("channels/pinghuhao")
    @Headers({"Domain-Name: fusion", "type:fusion"})
    Observable<BaseEntity<NewsListEntity>> getPingHuHao(@Query("appId") int appId, @Query("channelId") int channelId,
                                                        @Query("page") int page);

    /**
     *  地图
     */
    @GET("channels/getMapData")
    @Headers({"Domain-Name: fusion", "type:fusion"})
    Observable<BaseEntity<NewsListEntity>> getMapData(@Query("appId") int appId, @Query("channelId") int channelId);

    /**
     *  专题
     */
    @GET("channels/getMulTopic")
    @Headers({"Domain-Name: fusion", "type:fusion"})
    Observable<BaseEntity<NewsListEntity>> getMulTopic(@Query("appId") int appId, @Query("channelId") int channelId,
                                                       @Query("page") int page);




    /**
     * 排序
     */
    @FormUrlEncoded
    @POST("columns_new/sort")
    @Headers("token:true")
    Observable<BaseEntity> sort(@Field("data") String pid, @Field("del") String del, @Field("type") String type);

    /**
     *  矩阵
     */

    @Headers({"Domain-Name: activity", "type:activity"})
    @POST("matrixSub/getData")
    Observable<BaseEntity<NewsListEntity>> getMatrixList(@Body Map<String, Object> params);


    /**
     * Uses the same body-map convention as getMatrixList. The Retrofit instance's converter
     * serializes the map, so its values must be types that converter can write.
     */
    @Headers({"Domain-Name: activity", "type:activity"})
    @POST("matrixSub/getMoreList")
    Observable<BaseEntity<NewsListEntity>> getMoreList(@Body Map<String, Object> params);


    /**
     * Returns a bare BaseEntity, so the caller learns only the status of the subscription change
     * and gets no typed data.
     */
    @Headers({"Domain-Name: activity", "type:activity"})
    @POST("matrixSub/editData")
    Observable<BaseEntity> matrixSubscribe(@Body Map<String, Object>params);
    /**
     * 订阅汇总
     */
    @Headers({"Domain-Name: activity", "type:activity"})
    @POST("matrixSub/subTotal")
    Observable<BaseEntity<NewsListEntity>> subTotal(@Body Map<String, Object> params);

    /**
     * Unlike most calls here, the result is not wrapped in BaseEntity, so success must be judged
     * from RecommendBean itself. For example, page 2 with pageSize 10 requests
     * api/algo/getRec?page=2&pageSize=10.
     */
    @Headers({"Domain-Name: report", "type:report"})
    @GET("api/algo/getRec")
    Observable<RecommendBean> getReportComm(@Query("page") int page, @Query("pageSize") int pageSize);

}
