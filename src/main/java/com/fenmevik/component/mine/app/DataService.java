/*
 * Retrofit service for the mine module. Retrofit turns each method into an HTTP call that returns
 * an RxJava Observable, and most replies come wrapped in BaseEntity. A Domain-Name header picks
 * the host that AppLifecyclesImpl registered with RetrofitUrlManager under that key. Methods
 * without one go to the base URL or to the full @Url argument. Paths come from Api, and most
 * bodies are plain maps that the caller fills with the server's field names.
 */
package com.fenmevik.component.mine.app;

import com.fenmevik.component.commonpage.mvp.webview.entity.CommonPageNewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonservice.mine.LoginPointData;
import com.fenmevik.component.mine.mvp.aboutUs.entity.News;
import com.fenmevik.component.mine.mvp.countrydialogfragment.CountriesBean;
import com.fenmevik.component.mine.mvp.indexMine.bean.MineUiDataBean;
import com.fenmevik.component.mine.mvp.inviteCode.entity.Invitee;
import com.fenmevik.component.mine.mvp.inviteCode.entity.MyInviteCode;
import com.fenmevik.component.commonservice.mine.UserLoginBean;
import com.fenmevik.component.mine.mvp.myActivity.entity.PersonActivity;
import com.fenmevik.component.mine.mvp.myComments.entity.PersonComment;
import com.fenmevik.component.mine.mvp.myFavorite.entity.MyFavority;
import com.fenmevik.component.mine.mvp.myFavorite.entity.MyfavorityWrab;
import com.fenmevik.component.mine.mvp.order.bean.AddressDetailEntity;
import com.fenmevik.component.mine.mvp.order.bean.AddressEntity;
import com.fenmevik.component.mine.mvp.point.entity.UserPointBean;
import com.fenmevik.component.mine.mvp.point.entity.UserPointDetailBean;
import com.fenmevik.component.mine.mvp.point.entity.UserPointHistory;
import com.fenmevik.component.mine.mvp.point.entity.UserTodayPointBean;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletApplyList;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletCashScheduleBean;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletDataBean;
import com.fenmevik.component.mine.mvp.wallet.bean.WechatAccessToken;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface DataService {

    /**
     * Routed to the host registered under MineUserWallet, the same host that sendSmsCode uses
     * further down.
     */
    @Headers("Domain-Name: MineUserWallet")
    @POST(Api.VALIDSMSCODE)
    io.reactivex.Observable<BaseEntity> validSmsCode(@Body Map<String, String> map);

    /**
     * The login calls carry the type:UserCenter header alongside the routing header and return the
     * user as UserLoginBean inside BaseEntity.
     */
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    @POST(Api.LOGIN)
    io.reactivex.Observable<BaseEntity<UserLoginBean>> login(@Body Map<String, String> body);

    /**
     * Same host, headers and result type as login; only the path differs.
     */
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    @POST(Api.FLASH_LOGIN)
    io.reactivex.Observable<BaseEntity<UserLoginBean>> flashLogin(@Body Map<String, String> map);

    /**
     * Code login that registers an unknown mobile first (the merged login-register).
     */
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    @POST(Api.CAPTCHA_LOGIN)
    io.reactivex.Observable<BaseEntity<UserLoginBean>> captchaLogin(@Body Map<String, String> map);

    /**
     * Unlike most calls, the reply is parsed straight into CountriesBean with no BaseEntity
     * wrapper, and the body map takes Object values.
     */
    @Headers({"Domain-Name: MineUser", "type:UserPoint"})
    @POST(Api.COUNTRIES)
    io.reactivex.Observable<CountriesBean> getCountriesList(@Body Map<String, Object> map);

    //获取授权用户sessionId(旧的)
    @GET(Api.GET_TOKEN_BY_SESSION_ID)
    @Headers({"Domain-Name: YuHang"})
    Observable<BaseEntity<PersonalInfo>> getTokenBySessionId(@Query("session_id") String sessionId);
    //获取授权用户sessionId(新的)
    @GET
    Observable<BaseEntity<PersonalInfo>> getTokenBySessionid2(@Url String url, @Query("session_id") String sessionId);
    //微信第三方登录
    @GET
    Observable<WechatAccessToken> getAccesssToken(@Url String url, @Query("appid") String appid,
                                                  @Query("secret") String secret, @Query("code") String code,
                                                  @Query("grant_type") String grant_type);

    //第三方授权登陆
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    @POST(Api.OAUTH_LOGIN)
    Observable<BaseEntity<UserLoginBean>> oauthLogin(@Body Map<String, String> body);

    /**
     * Multipart upload: the caller builds the file part itself, and sourceId travels as a separate
     * part named sourceId, built from a RequestBody.
     */
    @Multipart
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    @POST(Api.AVATAR)
    Observable<BaseEntity> avatar(@Part MultipartBody.Part file, @Part("sourceId") RequestBody sourceId);

    // 获取个人信息
    @GET("me/info")
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<PersonalInfo>> info();

    // 登出
    @GET(Api.LOGIN_OUT)
    Observable<BaseEntity<Boolean>> logout();

    // 首页静态数据
    @GET(Api.SITE_INFO)
    @Headers({"Domain-Name: YuHang"})
    Observable<BaseEntity<News>> aboutUs();

    // 首页静态数据
    @GET(Api.SITE_INFO)
    Observable<BaseEntity<News>> aboutUs(@Query("tag") String tag);

    //栏目列表
    @GET("columns_new/{id}")
    @Headers({"Domain-Name: YuHang"})
    Observable<BaseEntity<CommonPageNewsListEntity>> getNewsList(@Path("id") String columnId, @Query("page") int page);


    //获取用户收藏列表
    @GET(Api.FAVORITE)
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<List<MyFavority>>> favorites(@Query("page") int page, @Query("per_page") int per_page);

    //取消用户收藏
    @DELETE(Api.DELETE_FAVORITES)
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity> deleteFavorite(@Path("id") String id);


    /**
     * Uses PUT with a path that has no leading slash, so the path is resolved against the MineUser
     * base URL's path rather than replacing it.
     */
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    @PUT(Api.bind)
    Observable<BaseEntity<UserLoginBean>> bind(@Body Map<String, String> params);



    //修改昵称
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    @POST(Api.UPDATE_BY_USER)
    Observable<BaseEntity> updateByUser(@Body Map<String, String> params);

    //获取钱包模块数据
    @Headers("Domain-Name: MineUserWallet")
    @POST(Api.GET_WALLET_DATA)
    Observable<BaseEntity<WalletDataBean>> getWalletData(@Body Map<String, String> body);

    //获取钱包提现进度数据
    @Headers("Domain-Name: MineUserWallet")
    @POST(Api.GET_WALLET_CASH_SCHEDULE_DATA)
    Observable<BaseEntity<WalletCashScheduleBean>> getWalletCashScheduleData(@Body Map<String, String> body);


    //获取我的积分明细
    @Headers({"Domain-Name: points", "type:UserCenter"})
    @POST(Api.queryMyPointsPageList)
    Observable<BaseEntity<UserPointDetailBean>> queryMyPointsPageList(@Body Map<String, Object> body);

    //获取我的历史积分
    @Headers({"Domain-Name: points", "type:UserPoint", "params:notParse"})
    @POST(Api.queryMyPointsRuleByDateList)
    Observable<BaseEntity<LinkedList<UserPointHistory>>> queryMyPointsRuleByDateList(@Body Map<String, Object> body);

    //获取每日的积分
    @Headers({"Domain-Name: points", "type:UserCenter"})
    @POST(Api.queryMyPointsRuleToday)
    Observable<BaseEntity<LinkedList<UserTodayPointBean>>> queryMyPointsRuleToday();

    //获取我的积分
    @Headers({"Domain-Name: points", "type:UserCenter"})
    @POST(Api.queryMyPoints)
    Observable<BaseEntity<UserPointBean>> queryMyPoints();

    //发送登录积分
    @Headers({"Domain-Name: pointsv1", "type:UserCenter"})
    @POST("/addLoginPoint")
    Observable<BaseEntity<LoginPointData>> addLoginPoint();

    /**
     * Posts client details to the MineUser host; the reply carries no typed payload.
     */
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    @POST(Api.addClientInfo)
    Observable<BaseEntity> addClientInfo(@Body Map<String, Object> body);

    //获取我的活动
    @GET(Api.MY_ACTIVITY_LIST)
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<List<PersonActivity>>> personEventList(@Query("page") int page, @Query("per_page") int per_page);


    /* 密码验证码修改接口 */
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    @POST(Api.getVerifyCodeByMobile)
    Observable<BaseEntity> getVerifyCodeByMobile(@Body Map<String, Object> body);

    /**
     * Returns UserLoginBean, the same result type as the login calls above.
     */
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    @POST(Api.registerByMobile)
    Observable<BaseEntity<UserLoginBean>> registerByMobile(@Body Map<String, String> params);

    /**
     * The path comes from Api.resetPwdPo; resetPwdPoLogin below posts the same kind of map to a
     * different path on the same host.
     */
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    @POST(Api.resetPwdPo)
    Observable<BaseEntity> resetPwdPo(@Body Map<String, String> params);//修改密码

    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    @POST(Api.RESET_PWD_PO_LOGIN)
    Observable<BaseEntity> resetPwdPoLogin(@Body Map<String, String> params);//修改密码

    /**
     * Closing the account uses a relative path and the type:UserPoint header, unlike the
     * UserCenter-tagged account calls around it.
     */
    @Headers({"Domain-Name: MineUser", "type:UserPoint"})
    @POST(Api.CLOSE_MY_ACCOUNT)
    Observable<BaseEntity> closeMyAccount(@Body Map<String, String> params);

    /**
     * The session id goes into the URL path, not the body, and Retrofit URL-encodes it as a path
     * segment.
     */
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    @GET("/getUserInfoBySessionId/{sessionID}")
    Observable<BaseEntity<UserLoginBean>> getUserInfoBySessionId(@Path("sessionID") String sessionId);


    //获取个人ui配置
    @GET("/products/getProfileSettings")
    @Headers("Domain-Name: fusion")
    Observable<BaseEntity<MineUiDataBean>> getMineUIData(@Query("appId") int appId);

    /**
     * The payload is typed as Object, so no model class is bound to the data in the reply.
     */
    @Headers("Domain-Name: MineUserWallet")
    @POST(Api.WALLET_BINDACCOUNT)
    Observable<BaseEntity<Object>> bindAccount(@Body Map<String, String> map);


    /**
     * Reads the application list from the wallet host as a WalletApplyList.
     */
    @Headers("Domain-Name: MineUserWallet")
    @POST(Api.QUERYMYAPPLY)
    Observable<BaseEntity<WalletApplyList>> queryMyApply(@Body Map<String, String> map);

    /**
     * The extra parentheses around the header string change nothing; this is still the single
     * MineUserWallet header.
     */
    @Headers(("Domain-Name: MineUserWallet"))
    @POST(Api.SENDSMSCODE)
    Observable<BaseEntity> sendSmsCode(@Body Map<String, String> map);

    /**
     * Untyped BaseEntity reply; the map alone carries the request fields.
     */
    @Headers(("Domain-Name: MineUserWallet"))
    @POST(Api.APPLYWITHDRAW)
    Observable<BaseEntity> applyWithDraw(@Body Map<String, String> map);

    /**
     * Checks an invitation code through the MineUser host, using the type:UserPoint header.
     */
    @Headers({"Domain-Name: MineUser", "type:UserPoint"})
    @POST(Api.checkInvitation)
    Observable<BaseEntity> checkInvitation(@Body Map<String, String> params);

    /**
     * Posts to the points host; because the map is Map<String, Object>, its values need not be
     * strings.
     */
    @Headers({"Domain-Name: points", "type:UserPoint"})
    @POST(Api.doAction)
    Observable<BaseEntity> doAction(@Body Map<String, Object> params);

    @Headers({"Domain-Name: points", "type:UserCenter"})
    @POST(Api.getPointsRemark)
    Observable<BaseEntity> getPointsRemark();


    /**
     * Also posts with no body, and reads the reply data as MyInviteCode.
     */
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    @POST(Api.getInvitationAndTotal)
    Observable<BaseEntity<MyInviteCode>> getInvitationAndTotal();

    /**
     * Returns a LinkedList of Invitee for the query fields given in the map.
     */
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    @POST(Api.queryMyInvitationList)
    Observable<BaseEntity<LinkedList<Invitee>>> queryMyInvitationList(@Body Map<String, String> params);


    /**
     * Overloads deleteFavorite: this version takes a Map and posts to the interact editData path
     * on the activity host, while the DELETE version takes a String id. Java chooses between them
     * by argument type.
     */
    @Headers({"Domain-Name: activity", "type:activity"})
    @POST(Api.updateNewsBottomStatus)
    Observable<BaseEntity> deleteFavorite(@Body Map<String, Object> params);

    /**
     * Feedback goes to the activity host at a literal path rather than at Api.FEEDBACK.
     */
    @Headers({"Domain-Name: activity", "type:activity"})
    @POST("/feedback/operate")
    Observable<BaseEntity> feedback(@Body Map<String, Object> params);


    /**
     * Favorites list from the activity host, wrapped in MyfavorityWrab rather than the bare list
     * that favorites returns.
     */
    @Headers({"Domain-Name: activity", "type:activity"})
    @POST(Api.getUserFavorites)
    Observable<BaseEntity<MyfavorityWrab>> getUserFavorites(@Body Map<String, Object> params);

    //获取用户评论详情列表
    @Headers({"Domain-Name: comment", "type:activity"})
    @POST(Api.getUserComments)
    Observable<BaseEntity<PersonComment>> userComments(@Body Map<String, Object> params);

    // 收货地址相关
    @GET(Api.addressList)
    @Headers({"Domain-Name: goods", "type:UserPoint"})
    Observable<BaseEntity<AddressEntity>> addressList(@Query("page") int page, @Query("sourceId") int sourceId,
                                                      @Query("userId") int userId);

    /**
     * POST with no body; the id fills {id} in the path, and the reply is a single
     * AddressDetailEntity.
     */
    @POST(Api.addressInfo)
    @Headers({"Domain-Name: goods", "type:UserPoint"})
    Observable<BaseEntity<AddressDetailEntity>> addressInfo(@Path("id") String id);

    /**
     * Same shape as addressInfo, but the reply is an untyped BaseEntity.
     */
    @POST(Api.deleteAddress)
    @Headers({"Domain-Name: goods", "type:UserPoint"})
    Observable<BaseEntity> deleteAddress(@Path("id") String id);

    /**
     * Adds the params:notParse header, which also appears on updateAddress and
     * queryMyPointsRuleByDateList.
     */
    @POST(Api.addAddress)
    @Headers({"Domain-Name: goods", "type:UserPoint", "params:notParse"})
    Observable<BaseEntity> addAddress(@Body Map<String, Object> map);


    /**
     * Same headers and body type as addAddress, posted to the update path.
     */
    @POST(Api.updateAddress)
    @Headers({"Domain-Name: goods", "type:UserPoint", "params:notParse"})
    Observable<BaseEntity> updateAddress(@Body Map<String, Object> map);
}
