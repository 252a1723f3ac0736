/*
 * Holds the string keys that screens use to pass values to each other, such as the ARouter extras
 * in LoginUtil, where STR1, STR2 and PAGE_KEY are used and the literal "type" matches TYPE. The
 * fields of an annotation type are implicitly public static final, so CommonKey works as a holder
 * of constants. The nested DeepLinkKey holds the parameter names declared in links.
 */
package com.fenmevik.component.commonsdk.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation after compilation. These string constants are compile-time
 * constants, so their values are inlined into the classes that use them, and those classes must be
 * recompiled whenever a value changes.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CommonKey {

    String OBJ1 = "key_obj1";
    String OBJ2 = "key_obj2";

    /**
     * These are numbered generic slots whose meaning depends on each screen pair. For example,
     * LoginUtil puts the registration merge flag under STR1.
     */
    String STR1 = "key_str1";
    String STR2 = "key_str2";
    String STR3 = "key_str3";

    String INT1 = "key_int1";
    String INT2 = "key_int2";
    String INT3 = "key_int3";

    String STATE = "key_state";

    String BOOLEAN_VALUE = "boolean_value";

    String PRIMARYID = "primary_id";
    String ID = "id";
    String USER_ID = "user_id";
    String CATEGORY_ID = "category_id";
    String CATEGORY_TOWN_ID = "category_town_id";
    String CLASSIFY_ID = "classify_id";
    String BLOCK_ID = "block_id";
    String TABID = "tab_id";
    String TOPIC_ID = "topic_id";
    String SUBS_ID = "subs_id";
    String URL = "url";
    String SHARE_URL = "share_url";
    /**
     * A key must match the reader's string exactly. This one is "StartTime" in camel case, unlike
     * most keys here, which are in snake case.
     */
    String START_TIME = "StartTime";
    String PAGE_KEY = "page_key";
    String STATUS_INVISIBLE = "statusInvisible";
    String UNHIDE = "unhide";
    String UA = "userAgent";
    String TYPE = "type";
    String POSITION = "position";
    String FROM_HOME_NAV = "from_home_dev"; // 从主导航进入
    String MENU="menu";

    String HIDE_SEND_POST = "hide_send_post"; // 隐藏发帖按钮
    String UN_COLLECT_VISIBLE = "un_collect_visible";//不控按钮的显示转态
    String UN_COMMENT_VISIBLE = "un_comment_visible";//评论隐藏，控制的是评论按钮点击事件的显示
    String COMMENT_ID = "comment_id";
    String CAN_COMMENT = "can_comment";
    String DATA = "data";
    String PAGE = "page";
    String WEB_HEAD_MODE = "web_head_mode"; // webview要设置的页面头
    String WEBVIEW_ADD_HEAD = "webview_add_head"; // webview的额外head
    String WEBVIEW_BACK = "webview_back"; // webview的返回键
    String LIKE_ICON_TYPE = "like_icon_type"; // 点赞图标类型 0:点赞 1：拍一拍
    String STATUS_BAR_STATUS = "status_bar_status"; // 状态栏字体转态 true：黑色，false：白色
    String TOOLBAR_STATUS = "toolbar_status"; // 标题栏显示状态 true:显示,false:隐藏

    String DATA_SELECTED_LIST = "dataSelected";
    String DATA_UNSELECTED_LIST = "dataUnSelected";

    String ADVERT_LIST="advertList";

    // 以下是特定用处

    String AUTHOR = "author";
    String INTRO = "intro";
    String TITLE = "title";
    String SOURCE = "source";
    String MENU_TEXT = "menu_text";
    String PHONE = "phone";
    String CONTENT = "content";
    String PICTURE = "picture";
    String DATE = "date";
    String NAME = "name";
    String HIDE_POPUP = "hide_popup";

    String QUKAN = "qu_kan";  // 视频点赞在不登录的情况下的数据共享标记。

    String GS_REPORT_STATE = "gs_report_state";
    String ONLY_NEWBLUE_REPORT_STATE = "only_newblue_report_state";
    String GS_PAGE_TYPE = "gs_page_type";
    String GS_CHANNEL_NAME = "gs_channel_name";
    String GS_CHANNEL_ID = "gs_channel_id";
    String GS_REPORT_DELAY = "gs_report_delay";

    @interface DeepLinkKey {
        //同链接中申明 id="","type=article","redirect_url="","title="""
        String ID = "id";
        String TYPE = "type";
        /**
         * A link names its target under "redirect_url", while the outer URL key is "url". The two
         * are different keys and can't be swapped.
         */
        String URL = "redirect_url";
        String TITLE = "title";
        String TOKEN = "token";
    }

}
