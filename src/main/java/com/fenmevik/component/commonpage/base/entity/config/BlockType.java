/*
 * Declares string keys for page block types, almost all formed as "BLOCK" followed by a type code,
 * so a key can be rebuilt by prefixing a code and then compared with equals. For example, "BLOCK"
 * + 28 gives "BLOCK28", which equals MENU_BUTTON. Some codes mix in letters, as in
 * "BLOCKoldmatrix31" and "BLOCKnew32", and these only match strings built with the same text. A
 * few numeric codes line up with the ints in Constant, such as Constant.SubType.MenuButton (28)
 * and Constant.TabType.LiveStreamTab (25). Matching is case-sensitive, so "block28" matches
 * nothing here.
 */
package com.fenmevik.component.commonpage.base.entity.config;

/**
 * 统一管理各种类型版块
 */
public interface BlockType {

    /**
     * 单页面
     */
    String BLOCK = "BLOCK";

//拼接上BLOCK后字符串进行判断

    /**
     * 轮播版块
     */
    String BANNER = "BLOCK1";

    /**
     * 通用轮播图 带标题在内部
     */
    String BANNER_COMMON = "BLOCK1101";

    /**
     * 带标题在外部，左右有间隔的轮播
     */
    String CAROUSEL = "BLOCK40";

    /**
     * 带标题在外部的轮播
     */
    String CAROUSEL2 = "BLOCK1103";

    /**
     * 菜单版块
     */
    String EXPRESS = "BLOCK2";


    /**
     * 图片
     */
    String EXPRESS_IMAGE = "BLOCK1001";

    /**
     * 文字
     */
    String EXPRESS_TEXT = "BLOCK1002";

    /**
     * 商机速递-跑马灯
     */
    String EXPRESS_MARQUEE = "BLOCK1003";

    /**
     * 招聘
     */
    String EXPRESS_JOB = "BLOCK1004";

    /**
     * 热点版块
     */
    String HOT_NEWS = "BLOCK3";

    /**
     * 推荐版块
     */
    String RECOMMENDVOD = "BLOCK0";

    /**
     * 热点短视频版块
     */
    String HOT_VIDEOS = "BLOCK5";

    /**
     * 热点普通版本
     */
    String NormalService = "BLOCK6";

    /**
     * 两图一行版块
     */
    String TWO_IMAGES_ONE_ROW = "BLOCK10";

    /**
     * 推荐资讯版块
     */
    String RECOMMEND_NEWS = "BLOCK8";

    /**
     * 旧商城（带分栏）
     */
    String StoreTab = "BLOCK102";

    /**
     * 分类
     */
    String SUBJECT = "BLOCK20";

    /**
     * 公共Tab栏
     */
    String CommonTab = "BLOCK20";
    /**
     * 宫格版块
     */
    String MENU_BUTTON = "BLOCK28";

    /**
     * 图片版块（微矩阵）
     */
    String MICROMATRIXICON = "BLOCK31";

    /**
     * 图片版块（老微矩阵）
     */
    String SPECIALOLDMICROMATRTITLE = "BLOCKoldmatrix31";

    /**
     * 图片版块（老）列表（微矩阵）
     */
    String SPECIALOLDMICROMATR = "BLOCKoldmatrix32";

    /**
     * 图片版块（微矩阵）
     */
    String SPECIALNEWMICROMATR = "BLOCKnew32";

    /**
     * "BLOCK32" is a different string from SPECIALNEWMICROMATR ("BLOCKnew32") and
     * SPECIALOLDMICROMATR ("BLOCKoldmatrix32"), so each variant is matched on its own. The plain
     * form equals "BLOCK" + Constant.SubType.MicroMatrixList (32).
     */
    String NEWMICROMATRTITLE = "BLOCK32";

    /**
     * 微矩阵Tab
     */
    String MicroMatrixTab = "BLOCK24";

    /**
     * 直播Tab
     */
    String LIVE_STREAM = "BLOCK25";

    /**
     * 带专题列表栏
     */
    String SPECIALLISTCOLUMN = "BLOCK37";

    /**
     * 报料版块
     */
    String REPORT = "BLOCK27";

    /**
     * 两期晚报
     */
    String ReadPaper = "BLOCK33";

    /**
     * 两期晚报（点击此处跳转详情）
     */
    String ReadPaper2 = "BLOCK70";

    /**
     * 左右拖动Tab
     */
    String MicroMatrixTabTwo = "BLOCK35";

    /**
     * 链接组件
     */
    String MATRIX_LINK = "BLOCK34";

    /**
     * TV组件
     */
    String TVTab = "BLOCK29";

    /**
     * 广播电台
     */
    String RadioTab = "BLOCK30";

    /**
     * 视频版块
     */
    String ShortVideo = "BLOCK43";

    /**
     * 点播详情组件
     */
    String VodDetail = "BLOCK39";

    /**
     * 新主页专题栏
     */
    String NEW_SUBJECT = "BLOCK86";

    /**
     * 多专题
     */
    String MULTIPLE_SUBJECT = "BLOCK136";

    /**
     * 国家大事
     */
    String POLITICAL_SITUATION_SUBJECT = "BLOCK75";

    /**
     * 新主页专题单行
     */
    String POLITICAL_SITUATION_SUBJECT_LIST = "BLOCK72";
    /**
     * Integer counterpart of POLITICAL_SITUATION_SUBJECT_LIST, where "BLOCK" + 72 gives "BLOCK72".
     * This allows the type to be used where an int is needed, such as a switch on ints.
     */
    int POLITICAL_SITUATION_SUBJECT_LIST_INT = 72;

    /**
     * 视界网格
     */
    String VISUAL_TYPE = "BLOCK74";


    /**
     * 新主页专题双行
     */
    String POLITICAL_SITUATION_SUBJECT_RECOMMAND = "BLOCK73";

    /**
     * 推荐资讯
     */
    String RECOMMEND_NEWS2 = "BLOCK78";

    /**
     * 推荐资讯
     */
    String RECOMMEND_NEWS3 = "BLOCK85";

    /**
     * 城镇订阅本地推荐
     */
    String TOWN_SUBSCRIBE_RECOMMAND = "BLOCK77";

    /**
     * 城镇订阅
     */
    String TOWN_SUBSCRIBE = "BLOCK42";

    /**
     * 城市事务部分Tab 组件
     */
    String TOWNS_AFFAIRS = "BLOCK45";

    /**
     * 滚动图60*20
     */
    String HEAD_ROTARY = "BLOCK79";


    /**
     * lab组件
     */
    String LINK_SUBJECT = "BLOCK129";

    /**
     * 组件中通用：流水
     */
    String TOWN_INDEX_ITEM_COMPLEX_TYPE = "BLOCK49";

    /**
     * 组件中通用：流水
     */
    String TOWN_INDEX_ITEM_COMPLEX_TYPE2 = "BLOCK44";

    /**
     * 投稿tab（乡镇的第一个子页签）
     */
    String TOWN_GRID_MENU_BUTTON = "BLOCK1312";


    /**
     * UI大改的直播模块
     */
    String LIVE = "BLOCK1501";


    /**
     * 首页置顶横向8图列表
     */
    String LIVE_HORIZATON_LIST = "BLOCK76";

    /**
     * 微信开花
     */
    String WECHAT_KAI_HUA = "BLOCK91";

    /**
     * DATA开花
     */
    String DATA_COUNT_KAIHUA = "BLOCK92";

    /**
     * 微博开花
     */
    String WEI_BO_KAI_HUA = "BLOCK90";


    /**
     * 早播报
     */
    String EarlyBroadcast = "BLOCK62";

    /**
     * 轮播图（间隔屏幕）
     */
    String BANNER_COMMON_TITLE_OUTSIDE = "BLOCK1104";


    /**
     * 文旅大数据版块（点击跳转）
     */
    String GOVERNMENT_AFFAIRS = "BLOCK52";


    /**
     * 图标集合
     */
    String SCROLL_TITLE_OUTSIDE = "BLOCK1201";


    /**
     * 串新闻列表
     */
    String SCROLL_TITLE_INSIDE = "BLOCK1202";

    /**
     * 新政速递
     */
    String SCROLL_POLITICAL = "BLOCK1203";

    /**
     * 复杂条目
     */
    String SCROLL_COMPLEX = "BLOCK1204";


    /**
     * 轮播图公共组件
     */
    String CAROUSEL_BANNER = "BLOCK1102";

    /**
     * 短视频轮播
     */
    String VIDEO_BANNER = "BLOCK1105";

    /**
     * 投稿
     */
    String NewShortVideo = "BLOCK128";

    /**
     * 子菜单跳转
     */
    String SUB_MENU_TYPE = "BLOCK127";


    /**
     * 宫格Tab（宫格接口带Tab）
     */
    String MATRIX_MAP = "BLOCK1604";

    /**
     * Codes in the 1600 range form the matrix family together with MATRIX_MAP (1604) and
     * MATRIX_NEWS (1607). Each is compared as a full string, so "BLOCK16" matches none of them.
     */
    String MATRIX_SUBSCRIBE_HEAD = "BLOCK1601";
    /**
     * "BLOCK1602" differs from "BLOCK1603" and "BLOCK1606" only in the code digits, so the whole
     * string must match exactly.
     */
    String MATRIX_STREET_DEFAULT = "BLOCK1602";
    /**
     * Street list keyed by code 1603, with the second list under MATRIX_STREET_LIST_TWO.
     */
    String MATRIX_STREET_LIST = "BLOCK1603";
    /**
     * Code 1606 sits after MATRIX_MAP (1604) in numeric order, so the numbering does not follow
     * the declaration order.
     */
    String MATRIX_STREET_LIST_TWO = "BLOCK1606";

    /**
     * 资讯列表
     */
    String MATRIX_NEWS = "BLOCK1607";
    /**
     * 标准宫格
     */
    String MATRIX_112 = "BLOCK112";

    /**
     * 轮播图+视频预告
     */
    String VIDEO_TRAILER_ROTARY = "BLOCK116";

    /**
     * 两栏宫格
     */
    String TWO_COLUMN_MENU_BUTTON = "BLOCK1308";

    /**
     * Menu-button keys use codes from 1301 to 1314. DisplayType holds some of these codes without
     * the prefix, for example "BLOCK" + DisplayType.MULTIPLE_LINES_MENU_BUTTON_MATRIX gives
     * "BLOCK1306".
     */
    String MULTIPLE_LINES_MENU_BUTTON = "BLOCK1302";
    /**
     * The code is part of the constant's name, and the key has the same "BLOCK" + code form as the
     * others.
     */
    String MULTIPLE_LINES_MENU_BUTTON_1313 = "BLOCK1313";
    /**
     * This key holds the same string as CLASSROOM_MENU_BUTTON ("BLOCK1305"), so an equals check
     * against either name matches the same block. "BLOCK" + DisplayType.CLASSROOM_MENU_BUTTON also
     * yields this value.
     */
    String MULTIPLE_LINES_MENU_BUTTON_TITLE_INSIDE = "BLOCK1305";


    /**
     * 宫格组件
     */
    String MULTIPLE_LINES_MENU_BUTTON_MATRIX = "BLOCK1306";

    /**
     * 两高层宫格组件
     */
    String TWO_LEADER_MENU_BUTTON = "BLOCK1311";

    /**
     * 左右滑动直播组件
     */
    String LIVE_BANNER = "BLOCK123112";

    /**
     * 政务动态组件条
     */
    String GOVERNMENT_AFFAIRS_STRIP = "BLOCK84";


    /**
     * 两列宫格
     */
    String TWO_SUBJECT_MENU_BUTTON = "BLOCK1304";


    /**
     * 矩阵宫格页签的矩阵宫格（宫格模式）
     */
    String MATRIX_TWO_BUTTON = "BLOCK1314";


    /**
     * 课堂组件的宫格按钮
     */
    String CLASSROOM_MENU_BUTTON = "BLOCK1305";

    /**
     * 两列宫格
     */
    String TWO_SUBJECT_MENU_LEFT_BUTTON = "BLOCK1307";

    /**
     * 两图左右滑动的
     */
    String TWO_SUBJECT_LIVING_BUTTON = "BLOCK1309";

    /**
     * 乡镇宫格
     */
    String TOWN_MENU_BUTTON = "BLOCK1310";

    /**
     * 两图样式的宫格组件
     */
    String NEW_SUBJECT_MENU_BUTTON = "BLOCK1303";

    /**
     * 单行宫格
     */
    String SINGLE_MENU_BUTTON = "BLOCK1301";

    /**
     * 直播视频开花组件
     */
    String ACTIVITY_KAIHUA = "BLOCK87";


    /**
     * 瀑布流
     */
    String WATERFALL_FLOW = "BLOCK1403";


    /**
     * Codes 1401 and 1402 share the 14xx range with WATERFALL_FLOW (1403).
     * DisplayType.WATERFALL_FLOW is "1403", which with the prefix gives "BLOCK1403".
     */
    String RECOMMEND_2N = "BLOCK1401";
    /**
     * A recommend list keyed by code 1402. It is matched as the full string "BLOCK1402".
     */
    String RECOMMEND_LIST = "BLOCK1402";
}
