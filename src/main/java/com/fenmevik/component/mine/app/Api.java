/*
 * Shared string constants for the mine module's networking. Some are domain keys that
 * AppLifecyclesImpl maps to base URLs and that DataService names in its Domain-Name headers. The
 * rest are endpoint paths used in DataService's Retrofit annotations. A key routes requests only
 * after onCreate has registered it.
 */
package com.fenmevik.component.mine.app;

import com.fenmevik.res.AppConfig;
import com.fenmevik.res.ResApi;

public interface Api {

    /**
     * NEWS_DOMAIN_NAME and MINE hold the same key, so a request tagged YuHang goes to whatever URL
     * is registered for MINE.
     */
    String NEWS_DOMAIN_NAME = "YuHang";
    String MINE = "YuHang";
    String MINE_USER = "MineUser";
    String MINE_POINT = "points";

    String MINE_POINT_V1 = "pointsv1";

    String MINE_USER_WALLET = "MineUserWallet";

    String MINE_GOODS = "goods";

    /**
     * No leading slash, so Retrofit resolves this path against the base URL's path; paths that
     * start with / replace the whole path and keep only the host.
     */
    String LOGIN_OUT = "logout";
    String COUNTRIES = "/querySmsCountryList";
    String VALIDSMSCODE = "/validSmsCode";
    String RESET_PWD_PO_LOGIN = "/resetPwdPoLogin";
    String SENDSMSCODE = "/sendSmsCode";
    String QUERYMYAPPLY = "/queryMyApply";
    String WALLET_BINDACCOUNT = "/bindAccount";
    String APPLYWITHDRAW = "/applyWithDraw";


    //首页
    String SITE_INFO = "news/site_info";
    /**
     * Not a compile-time constant: the value is computed once, when the interface is first
     * initialized, and stays fixed after that.
     */
    String ACTIVITY_DOMAIN = AppConfig.getEnvironmentEntity().getPublicDomainUrl();
    String COMMENTS = "/user/comments";
    String FAVORITE = "/user/favorites";
    String DELETE_FAVORITES = "/user/favorites/{id}";

    //设置
    String USER_DOMAIN = ResApi.DOMAIN_USER;
    String info = "me/info";
    String AVATAR = "/avatar";


    //登录相关
    String FLASH_LOGIN = "/flashLogin";
    String CAPTCHA_LOGIN = "/captchaLogin";
    String LOGIN = "/login";
    String OAUTH_LOGIN = "/nbThirdLogin";
    //绑定
    String bind = "bindPhone";
    //修改昵称
    String UPDATE_BY_USER = "/updateByUser";
    //我的积分
    String MINE_USER_WALLE_DOMAIN = ResApi.DOMAIN_USER_WALLETET;
    String POINT_DOMAIN_V1 = ResApi.Point_DOMAIN_V1;
    String queryMyPointsPageList = "/queryMyPointsPageList";
    String queryMyPointsRuleToday = "/queryMyPointsRuleToday";

    /*---- 公用接口 ----*/
    String POINT_DOMAIN = ResApi.Point_DOMAIN;
    String queryMyPoints = "/queryMyPoints";
    String queryMyPointsRuleByDateList = "/queryMyPointsRuleByDateList";


    //意见反馈
    String FEEDBACK = "/user/feedback";
    String doAction = "/doAction";
    String getPointsRemark = "/getPointsRemark";
    /*邀请码模块*/
    String getInvitationAndTotal = "/getInvitationAndTotal";
    String queryMyInvitationList = "/queryMyInvitationList";
    String checkInvitation = "/checkInvitation";



    /*---钱包模块--*/
    String GET_WALLET_DATA = "/info";
    String GET_WALLET_CASH_SCHEDULE_DATA = "/query";
    // 授权登陆，获取sessionId
    String GET_TOKEN_BY_SESSION_ID = "user/getTokenBySessionid";

    String addClientInfo = "/addClientInfo";

    /* 新版密码修改接口 */
    String getVerifyCodeByMobile = " /getVerifyCodeByMobile";
    String registerByMobile = " /registerByMobile";
    String resetPwdPo = " /resetPwdPo";

    String CLOSE_MY_ACCOUNT = "closeMyAccount";//关闭账号

    //获取个人ui配置
    String GET_MINE_UI_DATA = "/app_user_menu";


    //收货地址模块
    String addressList = "/addr/list";
    String addressInfo = "/addr/info/{id}";
    String deleteAddress = "/addr/delete/{id}";
    String addAddress = "/addr/add";
    String updateAddress = "/addr/update";

    String GOODS_DOMAIN = ResApi.GOODS_DOMAIN;





    /*---点赞模块---*/
    String getUserFavorites = "/interact/getUserFavorites";

    String updateNewsBottomStatus = "/interact/editData";//点赞、投票模块

    String getUserComments = "/queryCommentsByUserIdSourceId";//我的评论

    String MY_ACTIVITY_LIST = "/events/getMySignupList";


}
