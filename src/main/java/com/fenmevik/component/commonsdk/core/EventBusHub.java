/*
 * Shared string keys for events and module routes. The interface only declares constants and has
 * no behavior. Plain keys are single strings, and module-scoped keys join a module prefix such as
 * COMMONPAGE, TV, MINE or NEWS with a path.
 */
package com.fenmevik.component.commonsdk.core;

/**
 * Interface fields are implicitly public static final. As compile-time constants they are copied
 * into the classes that use them, so changing a value means rebuilding those callers too.
 */
public interface EventBusHub {
    //刷新反馈提交状态
    String EVENT_SUBMIT_STATUS = "event_submit_status";

    //刷新登陆状态
    String EVENT_REFRESH_LOGIN_STATUS = "event_refresh_login_status";

    //退出登陆
    String EVENT_FINISH_LOGIN_ACTIVITY = "event_finish_login_activity";

    //退出登陆验证码页面
    String EVENT_FINISH_VERIFY_LOGIN_ACTIVITY = "event_finish_verify_login_activity";

    //用户新的收货地址
    String EVENT_SEND_ADDRESS = "event_send_address";

    //刷新点赞的类型
    //类型，哪个界面的点赞
    //id，哪个id的点赞
    String EVENT_REFRESH_LIKE_STATUS = "event_refresh_like_status";

    //同步点赞的状态,使用场景,列表数据稍后更新,但有时候单独页面点赞,需要同步点赞数据,传递 likeBean
    String EVENT_SYNC_LIKE_STATUS = "event_sync_like_status";

    //获取消息未读数
    String EVENT_GET_UNREAD_GOUNT = "event_get_unread_gount";

    //我的话题更新
    String EVENT_REFRESH_TOPIC_TYPE_BEAN = "event_refresh_topic_type_bean";

    //我的话题更新
    String EVENT_REFRESH_INFO_TOPIC_TYPE_BEAN = "event_refresh_topic_type_bean2";

    //微信登录，绑定状态
    //传递绑定状态
    String EVENT_WEXIN_AUTH_STATUS = "event_wexin_auth_status";
    //微信登录，绑定，分享回调
    //传递code
    String EVENT_WEXIN_CALLBACK = "EVENT_WEXIN_CALLBACK";
    //评论弹窗
    //后跟COMMENT_DIALOG
    String EVENT_COMMENT_DIALOG = "event_comment_dialog";
    //me积分刷新
    //后跟空
    String EVENT_REFRESH_POINT = "event_refresh_point";

    //订阅更新
    String EVENT_MATRIX_SUBSCRIBE_UPDATE = "event_matrix_subscribe_update";

    String EVENT_CHANGE_TITLE = "event_change_title";//改变title颜色

    /**
     * Start and end have separate values, so a listener can tell which moment of the suspend
     * animation it received.
     */
    String SUSPEND_ANIM_START = "suspend_anim_start";
    String SUSPEND_ANIM_END = "suspend_anim_end";
    //模块
    String ACTIVITY = "activity";
    /**
     * Module prefixes. Keys built from them are folded at compile time, for example
     * TV_BROADCAST_PLAYPARAM becomes "tv/fragment_broadcast_playParam".
     */
    String NEWS = "news";
    String TV = "tv";
    String COMMONPAGE = "commonpage";
    String COMMONPAGE_COMMENT_COMMENTID = COMMONPAGE + "/fragment_comment_commentid";//评论fragment参数
    String COMMONPAGE_DOU_SHORT_VIDEO_NEXT_PLAY = COMMONPAGE + "dou_short_video_next_play";//短视频自动下一个
    /**
     * With the slash, this key resolves to "commonpage/back_to_home".
     */
    String COMMONPAGE_BACK_TO_HOME = COMMONPAGE + "/back_to_home";//返回首页
    String TV_BROADCAST_PLAYPARAM = TV + "/fragment_broadcast_playParam";
    String TV_LIVECONTENT_PLAYPARAM = TV + "/fragment_live_content_playParam";
    String COMMONPAGE_CHANNEL_POSITION_CHANGE_BY_CHANNELID = COMMONPAGE+ "/haved_verpager_page_pass_channel_id";//根据channelId处理当前的position
    String COMMONPAGE_CHANNEL_All_DATA = COMMONPAGE+ "/haved_verpager_page_pass_all_data";//viewpager
    String MINE = "mine";
    /**
     * Built from the MINE prefix, this key resolves to "mine/mine_token2_get_success".
     */
    String MINE_TOKEN2_GET_SUCCESS = MINE + "/mine_token2_get_success";//token重新获取
    String FRAGMENT_VISIBLE_STATUS = "fragment_visible_status";
    String NEWS_MENU_SERVICE_TO_SERVICE_FRAGMENT = NEWS+ "/news_menu_service_to_service_fragment";
    String ACTIVITY_DETAIL_AND_LIST_SOMETHING = TV+ "/activity_detail_and_list_do_something";//开始活动
    String APP = "app";
    String LOCATION_ITEM_SELECT = "location_item_select";//地址选择item点击事件
    String TOPLIST_ITEM_SELECT = "toplist_item_select";//热门榜单点击事件
    String HIDE_SHARE = "hide_share";
    //不感兴趣
    String UPDATE_FANS_FOLLOW_BLACK_DATA = "update_fans_follow_black_data";
    //关闭钱包更多弹窗
    String CLOSE_WALLET_ABOUT_VIEW = "close_wallet_about_view";
    //确认请求权限
    String WALLET_VERIFY_APPROVE = "wallet_verify_approve";

    /**
     * The refresh and refresh-completed keys differ only by their suffix. Because keys are
     * compared as text, two constants with the same value could not be told apart.
     */
    String VISUAL_PHOTO_REFRESH = "visual_photo_refresh";

    String VISUAL_PHOTO_REFRESH_COMPLETED = "visual_photo_refresh_completed";
}
