/*
 * Holds the request paths and the domain settings that this module's Retrofit services use. Each
 * constant is a compile-time string, except COMMON_PAGE_DOMAIN, which is read from AppConfig.
 * AppLifecyclesImpl registers that base URL under COMMON_PAGE_DOMAIN_NAME.
 */
package com.fenmevik.component.commonpage.app;

import com.fenmevik.res.AppConfig;

public interface Api {
    /**
     * Key passed to RetrofitUrlManager.putDomain together with COMMON_PAGE_DOMAIN, so requests
     * tagged with this name are sent to that base URL.
     */
    String COMMON_PAGE_DOMAIN_NAME = "YuHang";

    /**
     * 更多等
     */
    String app = "/products/getAppVersion";
    String authorize_token = "/user/authorize_token";
    String privacy = "/products/getPolicy";
    String report_list = "/report/list";
    String reportList = "/reportTag/getList";// 标签名称查询
    String addReport = "/report/add";// 新增爆料
    String editReport = "/report/operate";// 爆料之后的二次操作（评论，点赞）
    String favorites = "/user/favorites";

    /**
     * 新闻详情 直播
     */
    String news_detail = "/news/{id}";
    String live_detail = "/lives/detail";
    /**
     * Paths without a leading slash resolve against the base URL's path, while paths starting with
     * "/" replace it from the host root.
     */
    String getChannelsInfo = "channels/getChannelsInfo";
    String earlyBroadcast = "/news/earlyBroadcast";
    String getInteractList = "interact/getInteractList";
    String getSystemMessage = "system/getMessage";



    String red_list = "/lucky_money/list/{id}";
    String red_war = "/lucky_money/has/{id}";
    String red_start = "/lucky_money/start/{id}";

    String live_detail_statementslist__fusion = "/broadcast/statementsList";
    String live_detail_fusion = "/broadcast/liveDetail";

    /**
     * 评论
     */
    String comments_lasted = "comments/lasted";// 拉取最新评论
    String comments = "/list";// 拉取评论列表
    String lastComments = "/lastComments";// 拉取最热评论
    String upload_comment = "comments";// 评论
    String comment_like = "comments/{comment_id}";// 评论点赞
    String comment_add = "add";


    /**
     * 点赞和阅读
     */
    String getNewsBottomStatus = "/interact/getData";//获取资讯状态
    String updateNewsBottomStatus = "/interact/editData";//更新资讯状态

    String getNewsInfo = "/news/getNewsInfo";

    String like_and_favorites = "interact/getData";

    /**
     * This field is not a compile-time constant, so it is evaluated once, when the interface is
     * first initialized. Later environment changes in AppConfig do not update it.
     */
    String COMMON_PAGE_DOMAIN = AppConfig.getEnvironmentEntity().getPublicDomainUrl();
}
