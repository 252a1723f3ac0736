package com.fenmevik.component.commonservice.commonpage;

/**
 * Constant names do not always match their values; for example, LIVE holds "multilive". Always
 * compare against the value.
 */
public interface NewsType {

    String PORTRAITLIVE = "portraitlive";//竖屏的直播

    String VOD_LIST = "vod_list";

    String TV = "tv";
    /**
     * 地图
     */
    String MAP = "map";
    /**
     * APP内部链接
     */
    String INTERNAL_LINK = "internallink";

    String RADIO = "radio";          //音频

    String VIDEO = "video";          //视频类型

    String NEWS = "news";            //文章类型

    String ACTIVITY = "activity";

    String LIVE = "multilive";            //直播类型

    String PHONE = "phone";

    String LINK = "link";            //外链类型

    String OUTER_LINK = "outer_link";

    String SCAN = "scan";            //用户扫一扫

    String NEWSPAPER = "newspaper";  //报纸

    String EVENTS = "events";  //活动入口

    /**
     * AUTH_LINK and SERVICE share a comment, but their strings differ.
     */
    String AUTH_LINK = "auth_link";  //会员服务

    String SERVICE = "service";      //会员服务

    String POLITICAL = "political";  //政务入口

    String POLITICAL_SLIDE = "political_slide";  //政务不带参数跳转

    String POLITICAL_DETAIL = "political_detail";  //政务详情

    String TOWN = "town";

    String WEATHER = "weather";

    /**
     * 说明: 置顶链接  -- 实际使用是行情
     **/
    String ALIPAY = "alipay";

    String M_LEVEL = "m_level";

    /**
     * 第三方WebView
     */
    String WECHAT_MP = "wechat_mp";

    //自定义类型 展示自定义的模块列表  (专题)
    String TOPIC = "topic";  // 单模块专题

    /**
     * MUL_TOPIC and MULTI_TOPIC are different strings, so both must be handled.
     */
    String MUL_TOPIC = "multi_model_topic";  // 多模块的专题

    String MULTI_TOPIC = "multitopic";  // 多模块的专题
    String QUKAN_LINK = "qukan_link"; // 趣看链接

    String LEADER = "leader";  //县长邮箱地址

    String ALBUM = "album";

    String APP_REDIRECT = "app_redirect";  // 调转到小程序

    String THIRD_PARTY_APP_REDIRECT = "third_party_app_redirect";  // 调转到第三方小程序

    String MATRIX = "matrix";           /*数字矩阵 ！！*/
    /**
     * TINGCHE has the same value as APP_REDIRECT, so a string switch cannot list both as cases,
     * because that is a duplicate label.
     */
    String TINGCHE = "app_redirect";// 去停车

    String LIFE = "life";// 生活缴费
    String MESSAGE = "message";              //消息
    String EARLY_BROADCAST = "zaobobao";     //早播报
    String TIP_OFF = "tip-off";                           //爆料

    //行情的type
    String ALBUM_LIVE = "albumlive";  //轮播直播
    String VERTICAL_VIDEO = "verticalvideo";  //竖屏短视频
    String MORNING_NEWS = "morning_news";     //极简早报

    String hyg_force_auth = "hyg_force_auth";//强制实名认证
    String HYG_AUTH = "hyg_auth";//非强制实名认证
    String LINK_AUTH = "link_auth";//跳转链接
    String BROADCAST = "broadcast";//轮播
}
