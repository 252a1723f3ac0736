/*
 * Gathers the string keys that name pages, fragments and services, each kept as a path of the form
 * /module/page, with deeper paths for nested screens. Module roots such as NEWS, NEWS_TWO, MINE,
 * TV and COMMON_PAGE are each declared once, and most keys are built by appending a page segment
 * to one of them, so editing a root moves every key derived from it. All fields are implicitly
 * public static final. Each is a literal or a concatenation of constants, which makes it a
 * compile-time constant that Java copies into the classes reading it, so those classes must be
 * recompiled to see a changed value. The interface holds no methods and no mutable state.
 */
package com.fenmevik.component.commonsdk.core;

/**
 * 统一路由Key
 * 规则 :    /模块名/页面名
 */
public interface RouterHub {

    /**
     * 新闻模块
     */
    String NEWS = "/news";

    /**
     * Root for the matrix keys, and a sibling of NEWS rather than a child of it; MATRIX_FRAGMENT
     * on the next line resolves to /matrix/fragment_matrix.
     */
    String MATRIX = "/matrix";

    String MATRIX_FRAGMENT = MATRIX + "/fragment_matrix";

    String MATRIX_DETAIL_ACTIVITY = MATRIX + "/detail_matrix";

    /**
     * Built on NEWS rather than MATRIX, so the stored key is /news/matrix_search_activity, and a
     * change to MATRIX does not move it.
     */
    String MATRIX_SEARCH_ACTIVITY = NEWS + "/matrix_search_activity";

    /**
     * Resolves to /matrix/intro_fragment and shares its root with the fragment and detail keys
     * above.
     */
    String INTRO_FRAGMENT = MATRIX + "/intro_fragment";

    //新闻列表
    String NEWS_LIST_ACTIVITY = NEWS + "/news_list_activity";

    String MORE_NAVIGATION_FRAGMENT = NEWS + "/more_navigation_fragment";

    // 专题更多
    String SUBJECT_NEWS_LIST_ACTIVITY = NEWS + "/subject_news_list_activity";

    // 网格
    String NEWS_GRID_PAGE_ACTIVITY = NEWS + "/news_grid_page_activity";
    String NEWS_GRID_PAGE_FRAGMENT = NEWS + "/news_grid_page_fragment";

    // 精选
    String NEWS_LIST_FRAGMENT = NEWS + "/news_list_fragment";

    //视图
    String NEWS_VISUAL_FRAGMENT = NEWS + "/news_visual_fragment";

    // 微端
    String NEWS_MICROMATRIX_FRAGMENT = NEWS + "/news_micromatrix_fragment";
    /**
     * Resolves to /news/news_micromatrix_map_fragment; the map activity with the same stem is
     * declared only under NEWS_TWO, further down.
     */
    String NEWS_MICROMATRIX_MAP_FRAGMENT = NEWS + "/news_micromatrix_map_fragment";
    String NEWS_MICROMATRIX_ACTIVITY = NEWS + "/news_micromatrix_activity";

    //投票 -- 分方案
    String NEWS_ACTIVITY_AND_FACTLIST_FRAGMENT = NEWS + "/news_activity_and_factlist_fragment";
    /**
     * Keys with the same page segment under NEWS and NEWS_TWO stay distinct because their roots
     * differ: this one is /news/news_activity_and_factlist_activity, while its NEWS_TWO
     * counterpart is /news_two/news_activity_and_factlist_activity.
     */
    String NEWS_ACTIVITY_AND_FACTLIST_ACTIVITY = NEWS + "/news_activity_and_factlist_activity";

    // 投票 -- 不分方案
    String NEWS_ACTIVITY_AND_FACT_FRAGMENT = NEWS + "/news_activity_and_fact_fragment";
    String NEWS_ACTIVITY_AND_FACT_ACTIVITY = NEWS + "/news_activity_and_fact_activity";

    // 剧集以及相关视频列表
    String NEWS_LIST_FRAGMENT_WITH_PADDING = NEWS + "/news_list_fragment_with_padding";

    // 我的订阅
    String MY_SUBSCRIBE_MATRIX_FRAGMENT = NEWS + "/my_subscribe_matrix_fragment";
    String MY_SUBSCRIBE_MATRIX_ACTIVITY = NEWS + "/my_subscribe_matrix_activity";
    // 推荐列表
    String NEWS_LIST_RECOMM_FRAGMENT = NEWS + "/news_list_recomm_fragment";
    // 服务模块
    String NEWS_SERVICE_FRAGMENT = NEWS + "/news_service_fragment";
    // 专题
    String NEWS_SUBJECT_LIST_FRAGMENT = NEWS + "/news_subject_list_fragment";
    // 短视频
    String SHORT_VIDEO_LIST_FRAGMENT = NEWS + "/short_video_list_fragment";
    String SHORT_VIDEO_LIST_ACTIVITY = NEWS + "/short_video_list_activity";

    // new--干货模块
    String NEWS_READPAPER2_FRAGMENT = NEWS + "/news_readpaper2_fragment";
    String NEWS_READPAPER2_ACTIVITY = NEWS + "/news_readpaper2_activity";

    // new--微报告
    String REPORT_LIST_FRAGMENT = "/report/report_list_fragment";

    /**
     * Resolves to /news/video_navigation_fragment; VIDEO_NAVIGATION_FRAGMENT_TWO later carries the
     * same segment under /news_two.
     */
    String VIDEO_NAVIGATION_FRAGMENT = NEWS + "/video_navigation_fragment";
    String VOD_VISUAL_FRAGMENT = NEWS + "/vod_visual_fragment";

    /**
     * COMMUNITY is declared here, well ahead of the community section. The next key can therefore
     * reference it by name, giving /community/personal_home_page_activity, because a simple-name
     * reference to a field declared later would not compile.
     */
    String COMMUNITY = "/community";
    // 用户个人主页
    String PERSONAL_HOMEPAGE_ACTIVITY = COMMUNITY + "/personal_home_page_activity";

    //乡镇信息
    String NEWS_TOWN_INDEX_FRAFNEBR = NEWS + "/news_town_index_fragment";
    /**
     * NEWS_TOWN_INDEX_FRAFNEBR above maps to /news/news_town_index_fragment, and this detail key
     * maps to /news/news_town_index_detail_fragment.
     */
    String NEWS_TOWN_INDEX_DETAIL_FRAGMENT = NEWS + "/news_town_index_detail_fragment";
    String NEWS_TOWN_INDEX_DETAIL_ACTIVITY = NEWS + "/news_town_index_detail_activity";

    //视觉图表
    String VISUAL_PHOTO_LIST_FRAGMENT = NEWS + "/visual_photo_list_fragment";
    String VISUAL_PHOTO_ACTIVITY = NEWS + "/visual_photo_activity";
    String VISUAL_PHOTO_CONTENT_FRAGMENT = NEWS + "/visual_photo_content_fragment";

    /*************以下新闻二期类标**************/
    String NEWS_TWO = "/news_two";
    // 二期专属 推荐列表，amap模板
    String NEWS_NAVIGATION_FRAGMENT_TWO = NEWS_TWO + "/news_navigation_fragment";
    /**
     * As strings, keys under NEWS_TWO also begin with the characters /news, but their first path
     * segment is news_two; for example, this key is /news_two/news_navigation_activity.
     */
    String NEWS_NAVIGATION_ACTIVITY = NEWS_TWO + "/news_navigation_activity";

    /**
     * Sits among the NEWS_TWO keys but is built on NEWS, giving /news/all_matrix_fragment, while
     * the key on the next line uses NEWS_TWO.
     */
    String ALL_MATRIX_FRAGMENT = NEWS + "/all_matrix_fragment";
    String MATRIX_TWO_LIST_FRAGMENT = NEWS_TWO + "/matrix_two_list_fragment";
    /**
     * 流布局 一行两列的网格布局
     */
    String TWO_COL_NEWS_LIST_FRAGMENT_TWO = NEWS_TWO + "/two_col_news_list_fragment";

    /**
     * Five service fragment keys follow. They differ only in the last segment:
     * news_service_fragment, news_service_fragment2 and three news_service_fragment2_ variants,
     * all under /news_two.
     */
    String NEWS_SERVICE_FRAGMENT_TWO = NEWS_TWO + "/news_service_fragment";
    String NEWS_SERVICE_FRAGMENT_TWO2 = NEWS_TWO + "/news_service_fragment2";
    String NEWS_SERVICE_FRAGMENT_TWO2_COMPANY = NEWS_TWO + "/news_service_fragment2_company";
    String NEWS_SERVICE_FRAGMENT_TWO2_DETAIL = NEWS_TWO + "/news_service_fragment2_detail";
    String NEWS_SERVICE_FRAGMENT_TWO2_SERACH = NEWS_TWO + "/news_service_fragment2_serach";

    /**
     * The activity and the fragment here do not share a stem. The activity ends in
     * news_service_activity_more, while the fragment ends in news_service_fragment2_more.
     */
    String NEWS_SERVICE_ACTIVITY_MORE = NEWS_TWO + "/news_service_activity_more";
    String NEWS_SERVICE_FRAGMENT_MORE = NEWS_TWO + "/news_service_fragment2_more";

    String NEWS_GRID_PAGE_FRAGMENT_TWO = NEWS_TWO + "/news_grid_page_fragment";
    String NEWS_GRID_PAGE_ACTIVITY_TWO = NEWS_TWO + "/news_grid_page_activity";

    String NEWS_MICROMATRIX_ACTIVITY_TWO = NEWS_TWO + "/news_micromatrix_activity";
    String NEWS_MICROMATRIX_FRAGMENT_TWO = NEWS_TWO + "/news_micromatrix_fragment";
    /**
     * The only micromatrix map activity key in the interface; it resolves to
     * /news_two/news_micromatrix_map_activity.
     */
    String NEWS_MICROMATRIX_MAP_ACTIVITY = NEWS_TWO + "/news_micromatrix_map_activity";

    String NEWS_ACTIVITY_AND_FACTLIST_ACTIVITY_TWO = NEWS_TWO + "/news_activity_and_factlist_activity";
    String NEWS_ACTIVITY_AND_FACTLIST_FRAGMENT_TWO = NEWS_TWO + "/news_activity_and_factlist_fragment";
    /**
     * The THREE variant still lives under NEWS_TWO and resolves to
     * /news_two/news_activity_and_factlist_fragment_three.
     */
    String NEWS_ACTIVITY_AND_FACTLIST_FRAGMENT_THREE = NEWS_TWO + "/news_activity_and_factlist_fragment_three";
    String NEWS_CLASSICAL_ACTIVITY_AND_FACTLIST_FRAGMENT_TWO = NEWS_TWO + "/news_classical_activity_and_factlist_fragment_two";

    String NEWS_ACTIVITY_AND_FACT_ACTIVITY_TWO = NEWS_TWO + "/news_activity_and_fact_activity";
    String NEWS_ACTIVITY_AND_FACT_FRAGMENT_TWO = NEWS_TWO + "/news_activity_and_fact_fragment";

    String NEWS_LIST_ACTIVITY_TWO = NEWS_TWO + "/news_list_activity";
    String NEWS_LIST_FRAGMENT_TWO = NEWS_TWO + "/news_list_fragment";
    /**
     * Mirrors NEWS_TOWN_INDEX_FRAFNEBR with the NEWS_TWO root, giving
     * /news_two/news_town_index_fragment.
     */
    String NEWS_TOWN_INDEX_FRAFNEBR_TWO = NEWS_TWO + "/news_town_index_fragment";
    String NEWS_TOWN_INDEX_DETAIL_FRAGMENT_TWO = NEWS_TWO + "/news_town_index_detail_fragment";
    String NEWS_TOWN_INDEX_DETAIL_ACTIVITY_TWO = NEWS_TWO + "/news_town_index_detail_activity";
    String NEWS_SUBJECT_LIST_FRAGMENT_TWO = NEWS_TWO + "/news_subject_list_fragment";
    String VIDEO_NAVIGATION_FRAGMENT_TWO = NEWS_TWO + "/video_navigation_fragment";

    String SUBJECT_NEWS_LIST_ACTIVITY_TWO = NEWS_TWO + "/subject_news_list_activity";
    String NEWS_LIST_FRAGMENT_WITH_PADDING_TWO = NEWS_TWO + "/news_list_fragment_with_padding";

    String MORE_NAVIGATION_FRAGMENT_TWO = NEWS_TWO + "/more_navigation_fragment";

    // 二级菜单
    String NEWS_SUB_MENU_ACTIVITY_TWO = NEWS_TWO + "/news_sub_menu_activity";
    /**
     * The _TWO name suffix does not decide the root. NEWS_SUB_MENU_FRAGMENT has no such suffix,
     * yet it resolves to /news_two/news_sub_menu_fragment, the same root as
     * NEWS_SUB_MENU_ACTIVITY_TWO.
     */
    String NEWS_SUB_MENU_FRAGMENT = NEWS_TWO + "/news_sub_menu_fragment";
    String NEWS_SUB_MENU_FRAGMENT_MATRIX_TWO = NEWS_TWO + "/news_sub_menu_fragment_matrix_two";
    String NEWS_SUB_MENU_SEGMENT_FRAGMENT = NEWS_TWO + "/news_sub_menu_segment_fragment";

    // 点播列表
    String VOD_LIST_ACTIVITY = NEWS_TWO + "/vod_list_activity";
    String VOD_LIST_FRAGMENT = NEWS_TWO + "/vod_list_fragment";

    /**
     * Written as a literal: SEARCH is declared near the end, and a simple-name forward reference
     * to it would not compile here. The value equals SEARCH + "/search_activity".
     */
    String SEARCH_MAIN_ACTIVITY = "/search/search_activity";

    String NEWS_READPAPER2_FRAGMENT_TWO = NEWS_TWO + "/news_readpaper2_fragment";
    String NEWS_READPAPER2_ACTIVITY_TWO = NEWS_TWO + "/news_readpaper2_activity";

    String SHORT_VIDEO_LIST_FRAGMENT_TWO = NEWS_TWO + "/short_video_list_fragment";

    /**
     * Built on NEWS even though it follows the NEWS_TWO block, giving
     * /news/news_navigation_fragment, which is distinct from NEWS_NAVIGATION_FRAGMENT_TWO.
     */
    String NEWS_NAVIGATION_FRAGMENT = NEWS + "/news_navigation_fragment";

    /**
     * Written as a literal because COMMON_PAGE is declared only further down; the value is
     * /common_page/live_room_intro_fragment.
     */
    String COMMON_PAGE_LIVE_ROOM_INTRO_FRAGMENT = "/common_page/live_room_intro_fragment";


    /**************任务投票模块*****************/
    String ACTIVITY_LIST_FRAGMENT = "/activity/activity_list_fragment";
    /**
     * The keys in this group are literals, and the ACTIVITY root on the next line comes after the
     * first two. Each key still starts with /activity, so a change to ACTIVITY moves none of them.
     */
    String ACTIVITY_DETAIL = "/activity/activity_detail";
    String ACTIVITY = "/activity";
    /**
     * Adds a service level between the root and the page, giving
     * /activity/service/activity_detail, which is distinct from ACTIVITY_DETAIL at
     * /activity/activity_detail.
     */
    String ACTIVITY_SERVICE_DETAIL = "/activity/service/activity_detail";
    String ACTIVITY_SIGN_UP = "/activity/activity_sign_up";


    //------------------------------------------

    /**
     * 广播模块
     */
    String BROADCAST = "/broadcast";

    //广播首页
    String BROADCAST_FRAGMENT = BROADCAST + "/broadcast_fragment";

    String BROADCAST_FRAGMENT_CONTENT = BROADCAST + "/broadcast_content_fragment";

    /**
     * Like the other broadcast keys, this one extends BROADCAST and resolves to
     * /broadcast/broadcast_zhibo_room_fragment.
     */
    String BROADCAST_FRAGMENT_ZHIBO_ROOM = BROADCAST + "/broadcast_zhibo_room_fragment";

    String BROADCAST_FRAGMENT_CHAT = BROADCAST + "/broadcast_chat_fragment";

    /**
     * 信用城市
     **/
    String CITY_SERVICE = "/cityservice";
    String CITY_SERVICE_ACTIVITY = CITY_SERVICE + "/city_service_activity";
    /**
     * The page segment has no _activity suffix, so the key is
     * /cityservice/city_service_city_select, while the key above is
     * /cityservice/city_service_activity.
     */
    String CITY_SERVICE_CITY_SELECT_ACTIVITY = CITY_SERVICE + "/city_service_city_select";

    //------------------------------------------

    /**
     * App模块
     */
    String APP = "/app";

    /**
     * APP keys resolve to /app/ plus a page segment; for example, the splash key below is
     * /app/splash_activity.
     */
    String APP_MAIN_ACTIVITY = APP + "/main_activity";

    String APP_MAIN_FRAGMENT = APP + "/main_fragment";

    String APP_SPLASH_ACTIVITY = APP + "/splash_activity";

    String APP_ADVER_FRAGMENT = APP + "/adver_fragment";

    /**
     * 服务
     */
    String SERVICE = "/service";

    /*********************TV模块*********************/
    /*电视*/
    String TV = "/tv";
    /*直播*/
    String TV_FRAGMENT = TV + "/tv_fragment";
    /*点播*/
    String TV_VOD_FRAGMENT = TV + "/tv_vod_fragment";
    /*节目点播详细*/
    String TV_DETAIL_VOD_FRAGMENT = TV + "/tv_detail_vod_fragment";
    String TV_DETAIL_VOD_ACTIVITY = TV + "/tv_detail_vod_activity";

    /***********************Push模块**********************/
    String PUSH = "/push";
    /**
     * PUSH sits inside the TV section. Its setting key is /push/service/push_setting, and TV keys
     * resume after it, starting with /tv/tv_activity.
     */
    String PUSH_SERVICE_SETTING = PUSH + "/service/push_setting";

    String TV_ACTIVITY = TV + "/tv_activity";
    /*点播列表*/
    String TV_BROADCAST_FRAGMENT = TV + "/tv_broadcast_fragment";
    String TV_BROADCAST_ACTIVITY = TV + "/tv_broadcast_activity";

    /*点播内容*/
    String TV_CONTENT_LIVE_FRAGMENT = TV + "/tv_live_content_fragment";
    /*直播室*/
    String TV_LIVE_ROOM_FRAGMENT = TV + "/tv_live_room_fragment";

    /*直播室添加广播节目列表*/
    String TV_LIVE_ROOM_BROADCAST_FRAGMENT = TV + "/tv_live_room_broadcast_fragment";

    /*直播室聊天界面*/
    String TV_CHAT_LIVE_FRAGMENT = TV + "/tv_chat_live_fragment";


    /**
     * The _WEEK variants extend the last segment rather than adding a path level; for example,
     * this key is /tv/tv_broadcast_fragment_week.
     */
    String TV_BROADCAST_FRAGMENT_WEEK = TV + "/tv_broadcast_fragment_week";
    /*点播内容*/
    String TV_CONTENT_LIVE_FRAGMENT_WEEK = TV + "/tv_live_content_fragment_week";
    /*直播室*/
    String TV_LIVE_ROOM_FRAGMENT_WEEK = TV + "/tv_live_room_fragment_week";

    /*天气模块*/
    String WEATHER = "/weather";

    /*气象台*/
    String WEATHER_FRAGMENT = WEATHER + "/weather_fragment";

    /*气象台*/
    String WEATHER_ACTIVITY = WEATHER + "/weather_activity";

    //------------------------------------------
    String MINE = "/mine";

    String MINE_ACTIVITY = MINE + "/mine_activity";

    //个人信息
    String MINE_PERSONAL_INFO_ACTIVITY = MINE + "/personal_info_activity";
    //关于我们
    String MINE_ABOUT_US_ACTIVITY = MINE + "/about_us_activity";
    //关于我们
    String MINE_ABOUT_US_ACTIVITY_KAIHUA = MINE + "/about_us_activity_kaihua";
    //邀请码设置
    String MINE_INVITE_CODE_ACTIVITY = MINE + "/invite_code_activity";
    //输入邀请码
    String MINE_INPUT_INVITE_CODE_ACTIVITY = MINE + "/input_invite_code_activity";
    //反馈
    String MINE_FEEDBACK_ACTIVITY = MINE + "/feedback_activity";
    String MINE_FRAGMENT = MINE + "/mine_fragment";

    //更换手机号验证
    String MINE_UPDATE_CODE_BY_TEL_ACTIVITY = MINE + "/update_code_by_tel_activity";
    //更换手机号
    String MINE_UPDATE_CODE_BY_CODE_ACTIVITY = MINE + "/update_code_by_code_activity";
    //注册，修改密码
    String MINE_REGISTER_AND_UPDATE_PASS_ACTIVITY = MINE + "/register_and_update_pass_activity";

    //设置密码注册
    String MINE_REGISTER_SET_PASSWORD_ACTIVITY = MINE + "/register_set_password_activity";

    //登录
    String MINE_LOGIN_ACTIVITY = MINE + "/login_activity";
    /**
     * The login keys are three separate pages under MINE: /mine/login_activity,
     * /mine/login_activity2 and, further down, /mine/login_activity3.
     */
    String MINE_LOGIN_ACTIVITY2 = MINE + "/login_activity2";

    //个人中心
    String MINE_MY_ACTIVITY_ACTIVITY = MINE + "/my_activity_activity";

    //历史记录
    String MINE_HISTORY_RECORD_ACTIVITY = MINE + "/my_history_record_activity";

    //收藏
    String MINE_MY_FAV_ACTIVITY = MINE + "/my_favorite_activity";

    //调用系统登录页
    String MINE_LOGIN_ACTIVITY3 = MINE + "/login_activity3";

    //调用政务抢登录页
    String MINE_SERVUCE_GOVER_AFFAIR_LOGIN = MINE + "/service/gover_affair_login";

    //用户协议
    String MINE_USER_AGREEMENT_ACTIVITY = MINE + "/user_agreement_activity";

    //我的评论
    String MINE_MY_COMMENTS_ACTIVITY = MINE + "/my_comments_activity";

    //系统设置
    String SYSTEM_SETTING_ACTIVITY = MINE + "/system_setting_activity";

    //注销页面
    String LOGOUT_ACTIVITY = MINE + "/logout_activity";

    //三方自动登录
    String MINE_SERVICE_AUTO_LOGIN = MINE + "/service/auto_login";
    //三方登录页面
    String BIND_OAUTH_ACTIVITY = MINE + "/bind_oauth_activity";

    //地址列表
    String MY_ADDRESS_LIST_ACTIVITY = MINE + "/MyAddressListActivity";
    //地址 增加/修改
    String OPERATE_ADDRESS_ACTIVITY = MINE + "/OperateAddressActivity";

    /**
     * A dialog fragment key, /mine/country_dialog_fragment. Several keys in this section use
     * mixed-case segments such as /mine/MyOrderActivity, and the stored strings keep that case
     * exactly as written.
     */
    String COUNTRY_DIALOG_FRAGMENT = MINE + "/country_dialog_fragment";
    //我的订单
    String MY_ORDER_ACTIVITY = MINE + "/MyOrderActivity";

    //我的积分
    String MY_POINT_ACTIVITY = MINE + "/MyPointActivity";
    //我的积分新版本
    String NEW_MY_POINT_ACTIVITY = MINE + "/NewMyPointActivity";
    //我的积分详情
    String POINT_DETAIL_ACTIVITY = MINE + "/PointDetailActivity";
    //我的积分详情片段  现在积分有多个地方使用
    String POINT_DETAIL_FRAGMENT = MINE + "/PointDetailFragment";
    //新版我的积分详情页
    String NEW_POINT_DETAIL_ACTIVITY = MINE + "/NewPointDetailActivity";
    //积分说明页面
    String POINT_INTRO_ACTIVITY = MINE + "/PointIntroActivity";
    //调取政务抢积分服务页面
    String POINT_SERVICE_SETTING = MINE + "/PointServiceSetting";


    /*******授权设置*********/
    String PERMISSION_SETTING_ACTIVITY = MINE + "/permission_setting_activity";

    /*******我的钱包********/
    String MINE_WALLET = MINE + "/wallet";
    /**
     * Spells its wallet level as text instead of going through MINE_WALLET, yet it shares the
     * prefix: /mine/wallet/cash_schedule. The keys below chain further; for example,
     * MINE_WALLET_WITHDRAW_AFFIRM is MINE_WALLET_WITHDRAW + /affirm, which is
     * /mine/wallet/withdraw/affirm. Renaming MINE_WALLET moves all of them except this one.
     */
    String MINE_WALLET_CASH_SCHEDULE = MINE + "/wallet/cash_schedule";
    //我的钱包认证
    String MINE_WALLET_APPROVE = MINE_WALLET + "/approve";
    //我的钱包提现
    String MINE_WALLET_WITHDRAW = MINE_WALLET + "/withdraw";
    //确认提现
    String MINE_WALLET_WITHDRAW_AFFIRM = MINE_WALLET_WITHDRAW + "/affirm";
    //提交结果
    String MINE_WALLET_WITHDRAW_RESULT = MINE_WALLET_WITHDRAW + "/result";

    /***********天气************/
    String WEATHER_SERVICE_SETTING = WEATHER + "/service/weather_setting";


    /***********定位************/
    String LOCATION_SERVICE_SETTING = WEATHER + "/service/location_setting";

    /***********新闻************/
    String NEWS_SERVICE_SETTING = NEWS + "/service/news_setting";
    /**
     * The NEWS and NEWS_TWO setting keys share the path /service/news_setting and differ only by
     * root.
     */
    String NEWS_SERVICE_SETTING_TWO = NEWS_TWO + "/service/news_setting";
    /**
     * Resolves to /news_two/service/matrix_subscribe.
     */
    String NEWS_SERVICE_MATRIX_SUBSCRIBE = NEWS_TWO + "/service/matrix_subscribe";

    /***********微报告************/
    // 微报告 二期
    String REPORT = "/report";

    /**
     * REPORT_LIST_FRAGMENT near the top writes /report as a literal, because REPORT is declared
     * only here and a simple-name forward reference would not compile. The keys here use the
     * constant, giving /report/report_list_two_activity.
     */
    String REPORT_LIST_TWO_ACTIVITY = REPORT + "/report_list_two_activity";
    String REPORT_LIST_TWO_FRAGMENT = REPORT + "/report_list_two_fragment";

    // 提交二期报道
    String REPORT_SUBMIT_TWO_ACTIVITY = REPORT + "/report_submit_two_activity";
    String REPORT_SUBMIT_TWO_FRAGMENT = REPORT + "/report_submit_two_fragment";

    /**
     * Resolves to /report/report_submit_second_activity, which is separate from the two _two
     * submit keys above and the plain submit keys below.
     */
    String REPORT_SUBMIT_SECOND_ACTIVITY = REPORT + "/report_submit_second_activity";

    String REPORT_MY_LIST_ACTIVITY = REPORT + "/report_my_list_activity";

    String REPORT_SUBMIT_ACTIVITY = REPORT + "/report_submit_activity";
    String REPORT_SUBMIT_FRAGMENT = REPORT + "/report_submit_fragment";

    /**
     * These keys sit inside the report section but resolve under /news_two. The next one is
     * /news_two/multi_layer_three_news_list_fragment: its segment writes three as a word, while
     * the constant name uses LAYER3.
     */
    String QINGTIAN_LEADERS_FRAGMENT_TWO = NEWS_TWO + "/qingtian_leaders_fragment_two";
    String MULTI_LAYER3_NEWS_LIST_FRAGMENT = NEWS_TWO + "/multi_layer_three_news_list_fragment";
    //评弹号
    String PING_HU_HAO_FRAGMENT = NEWS_TWO + "/ping_hu_hao_fragment";
    //评弹号-新闻
    String PING_HU_HAO_NEWS_LIST_FRAGMENT_TWO = NEWS_TWO + "/ping_hu_hao_news_list_fragment";
    //短视频
    String SHORT_VIDEO_NEWS_LIST_FRAGMENT = NEWS_TWO + "/short_video_news_list_fragment";


    //---------剧集-----------------
    String COMMON_PAGE_MP3_ACTIVITY = "/common_page/common_page_mp3_activity";
    /**
     * The drama keys are literals and come before the COMMON_PAGE declaration, but they resolve
     * under the same root, for example /common_page/common_drama_fragment.
     */
    String COMMON_DRAMA_FRAGMENT = "/common_page/common_drama_fragment";
    String COMMON_DRAMA_ACTIVITY = "/common_page/common_drama_activity";


    /**
     * Declared after several keys above that write /common_page as a literal. Only the keys built
     * from this constant move if it changes.
     */
    String COMMON_PAGE = "/common_page";
    //积分兑吧
    String COMMON_DUIBA_FRAGMENT = COMMON_PAGE + "/common_duiba_fragment";

    String COMMON_PAGE_WEBVIEW_FRAGMENT = COMMON_PAGE + "/common_page_webview_fragment";
    //前置空底
    String EMPTY_FRAGMENT = COMMON_PAGE + "/empty_fragment";

    /**
     * Resolves to /common_page/common_page_webview_activity; the comment variant below adds
     * _comment to the segment.
     */
    String COMMON_PAGE_WEBVIEW_ACTIVITY = COMMON_PAGE + "/common_page_webview_activity";
    String COMMON_PAGE_WEBVIEW_COMMENT_ACTIVITY = COMMON_PAGE + "/common_page_webview_comment_activity";

    //手机号注册
    String COMMON_PAGE_CCT_DIALOG_FRAGMENT = COMMON_PAGE + "/common_page_cct_dialogfragment";
    //驿站
    String COMMON_PAGE_STEPLINKWEB_DIALOG_FRAGMENT = COMMON_PAGE + "/common_page_step_link_web_dialogfragment";
    //驿站webview
    String COMMON_PAGE_STEPLINKWEB_FRAGMENT = COMMON_PAGE + "/common_page_step_link_web_fragment";
    //服务页
    String COMMON_PAGE_SERVICE = COMMON_PAGE + "/service/dispatch_page";
    // 专题介绍页
    String COMMON_PAGE_SUBJECT_INTRO_DETAIL_ACTIVITY = NEWS + "/subject_intro_detail_activity";
    /**
     * Despite their COMMON_PAGE name prefix, these two keys build on NEWS and NEWS_TWO:
     * /news/subject_intro_detail_activity and /news_two/subject_intro_detail_activity.
     */
    String COMMON_PAGE_SUBJECT_INTRO_DETAIL_ACTIVITY_TWO = NEWS_TWO + "/subject_intro_detail_activity";

    //频道选择
    String COMMON_PAGE_CHANNEL_DIALOG_FRAGMENT = COMMON_PAGE + "/common_page_channel_dialog_fragment";

    //频道转身份认证
    String COMMON_PAGE_CHANGE_ADDRESS_DIALOG_FRAGMENT = COMMON_PAGE + "/common_page_change_address_dialog_fragment";

    // 服务信息页面
    String COMMON_PAGE_NEWS_DETAIL_ACTIVITY = COMMON_PAGE + "/common_page_news_detail_activity";
    //咨询政策
    String COMMON_ASK_POLICY_FRAGMENT = COMMON_PAGE + "/common_page_ask_policy_fragment";
    String COMMON_ASK_POLICY_ACTIVITY = COMMON_PAGE + "/common_page_ask_policy_activity";

    // 电话拨打
    String COMMON_PAGE_TEL_DIALOG_FRAGMENT = COMMON_PAGE + "/tel_dialog_fragment";
    // 评论界面
    String COMMON_PAGE_COMMENT_FRAGMENT = COMMON_PAGE + "/common_page_comment_fragment";
    String COMMON_PAGE_COMMENT_ACTIVITY = COMMON_PAGE + "/common_page_comment_activity";

    // 评论详情底部弹窗
    String COMMON_PAGE_COMMIT_COMMENT_FRAGMENT = COMMON_PAGE + "/common_page_commit_comment_fragment";
    // 直播间页面
    String COMMON_PAGE_LIVE_ROOM_DETAIL_ACTIVITY = COMMON_PAGE + "/common_page_live_room_detail_activity";
    // 直播间页面
    String COMMON_PAGE_IMAGE_LIVE_ROOM_DETAIL_ACTIVITY = COMMON_PAGE + "/common_page_image_live_room_detail_activity";

    // 直播间视图页面
    String COMMON_PAGE_IMAGE_LIVE_FRAGMENT = COMMON_PAGE + "/common_page_image_live_fragment";

    // 短视频评论弹窗
    String COMMON_PAGE_DOU_COMMENT_DIALOG_FRAGMENT = COMMON_PAGE + "/common_page_dou_comment_dialog_fragment";
    // 短视频详情
    String COMMON_PAGE_DOU_SHORT_VIDEO_DETAIL_ACTIVITY = COMMON_PAGE + "/common_page_dou_short_video_detail_activity";
    /**
     * Resolves to /common_page/common_page_dou_short_video_live_streaming_detail_activity, a
     * separate key from the short video detail key above.
     */
    String COMMON_PAGE_DOU_SHORT_VIDEO_LIVE_STREAMING_DETAIL_ACTIVITY = COMMON_PAGE + "/common_page_dou_short_video_live_streaming_detail_activity";

    // 关注|系统消息
    String COMMON_PAGE_INTERACT_MESSAGE_FRAGMENT = COMMON_PAGE + "/interact_message_fragment";
    //系统消息
    String COMMON_PAGE_SYSTEM_MESSAGE_FRAGMENT = COMMON_PAGE + "/system_message_fragment";

    //通用隐私协议
    String COMMON_PAGE_PRIVACY_WEBVIEW_ACTIVITY = COMMON_PAGE + "/common_page_privacy_webview_activity";

    //通用协议页面
    String COMMON_PAGE_AGREEMENT_ACTIVITY = COMMON_PAGE + "/common_page_agreement_actiivty";

    //通用消息页面 新版本
    String COMMON_PAGE_MESSAGE_ACTIVITY = COMMON_PAGE + "/message_activity";

    //二级列表页
    String COMMON_PAGE_ALBUM_TWO_ACTIVITY = COMMON_PAGE + "/common_page_album_two_activity";

    //海报页面
    String COMMON_PAGE_POSTERS_ACTIVITY = COMMON_PAGE + "/common_page_poster_activity";

    //文明祈天页面
    String WEN_MING_WEB_VIEW_ACTIVITY = COMMON_PAGE + "/wen_ming_webView_activity";

    /*********************sns模块*******************************/
    //二期首页
    String SNS_HOME_ACTIVITY = NEWS_TWO + "/sns_home_activity";

    /**
     * SNS_HOME_ACTIVITY just above is built on NEWS_TWO, not SNS. The SNS root declared here
     * serves the keys below; for example, the user center key is /sns/sns_user_personal_center.
     */
    String SNS = "/sns";
    // 甜圈个人主页
    String SNS_SWEET_USER_CENTER = SNS + "/sns_user_personal_center";
    // 甜圈消息盒子
    String SNS_SWEET_MESSAGE_LIST = SNS + "/sns_message_list";
    // 甜圈个人已发布
    String SNS_SWEET_CIRCLE_MINE_PUBLISHED = SNS + "/sns_mine_dynamic_publish_activity";
    //黑名单模块
    String SNS_SWEET_USER_BLACK_LIST = SNS + "/sns_black_user_list";
    // 甜圈主容器
    String SNS_SWEET_CIRCLE_MAIN_CONTAINER_FRAGMENT = SNS + "/sns_topic_container_fragment";


    /*********************社区***********************/

    //发布成功页面
    String COMMUNITY_POSTING_RESULT_ACTIVITY = COMMUNITY + "/community_posting_result_activity";

    //发布页面
    String COMMUNITY_POSTING_ACTIVITY = COMMUNITY + "/community_posting_activity";

    //位置选择页面
    String COMMUNITY_POSTING_LOCATION_SELECT_ACTIVITY = COMMUNITY + "/community_posting_location_select_activity";

    //动态详情页
    String DYNAMIC_DETAIL_ACTIVITY = COMMUNITY + "/dynamic_detail_activity";

    //个人中心页面
    String COMMUNITY_MYHOME_ACTIVITY = COMMUNITY + "/community_myhome_activity";

    //分类下的主题页面
    String CLASSIFY_SELECT_FRAGMENT = COMMUNITY + "/classify_select_fragment";

    //主题页面
    String TOPIC_PAGE_ACTIVITY = COMMUNITY + "/topic_page_activity";

    //分类页面
    String CLASSIFY_PAGE_ACTIVITY = COMMUNITY + "/classify_page_activity";
    /**
     * Resolves to /community/classify_page_fragment, paired with the activity key above it.
     */
    String CLASSIFY_PAGE_FRAGMWNT = COMMUNITY + "/classify_page_fragment";

    // 用户行为调用
    String COMMUNITY_USER_BEHAVIOR = COMMUNITY + "/service/community_user_behavior";

    //动态列表
    String DYNAMIC_LIST_FRAGMENT = COMMUNITY + "/dynamic_list_fragment";

    //关注 粉丝 黑名单页面
    String FANS_FOLLOW_BLACK_FRAGMENT = COMMUNITY + "/fans_follow_black_fragment";
    String FANS_FOLLOW_BLACK_ACTIVITY = COMMUNITY + "/fans_follow_black_activity";
    /**
     * This service key has no /service/ level, unlike COMMUNITY_USER_BEHAVIOR; it resolves to
     * /community/fans_follow_black_service.
     */
    String FANS_FOLLOW_BLACK_SERVICE = COMMUNITY + "/fans_follow_black_service";

    /**************微直播******************************/
    // 微直播服务
    String DYNAMIC_SKIP = COMMUNITY + "/service/dynamic_skip";

    /**************我的扫码******************************/
    String MY_SCAN_ACTIVITY = COMMON_PAGE + "/my_scan_activity";


    String SEARCH = "/search";
    /**
     * SEARCH is declared only here, after SEARCH_MAIN_ACTIVITY wrote the same prefix as a literal;
     * this key is /search/search_two_activity.
     */
    String SEARCH_MAIN_TWO_ACTIVITY = SEARCH + "/search_two_activity";



    /*****************通用举报********************  */
    String COMMON_PAGE_REPORT_DETAIL_ACTIVITY =  "/common_page/report_list_activity";

    /**
     * Written as a literal even though COMMON_PAGE is already declared, so a change to COMMON_PAGE
     * moves neither this key nor the one above it.
     */
    String COMMON_PAGE_TWO_REPORT_DETAIL_ACTIVITY = "/common_page/two_report_list_activity";

    //文字直播
    String COMMON_PAGE_MEDIA_ASSETS_LIKE =  COMMON_PAGE +"/service/media_assets_like";
    /**
     * Under the text-live heading, two service keys come before the activity key; this one is
     * /common_page/service/news_views.
     */
    String COMMON_PAGE_NEWS_VIEWS =  COMMON_PAGE +"/service/news_views";
    String COMMON_PAGE_EARLY_BROADCAST_ACTIVITY =  COMMON_PAGE +"/common_page_early_broadcast_activity";


    // 通用投诉
    String COMMON_PAGE_COMPLAIN_ACTIVITY = COMMON_PAGE + "/complain_activity";



    // 相关活动
    String ACTIVITY_RED_PACKET_WARS = COMMON_PAGE + "/activity_red_packet_wars"; // 红包大作战

}
