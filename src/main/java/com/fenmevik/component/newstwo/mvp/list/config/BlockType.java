/*
 * Holds the block type codes, as string constants, that tag each block of a news list so list code
 * can pick how to show it. Every member of an interface is implicitly public static final, and
 * each of these is a compile-time constant, so callers copy the value in when they are built and a
 * changed value only reaches them once they are rebuilt. Most values are "BLOCK" followed by
 * digits, but BLOCKoldmatrix31, BLOCKnew32 and plain BLOCK break that form, and
 * CHANGE_ADDRESS_FLAG_NAME is not a block code at all. Several names share one value, so an
 * equality test cannot tell them apart, and a single switch may not hold two case labels with the
 * same value.
 */
package com.fenmevik.component.newstwo.mvp.list.config;

public interface BlockType {

    /**
     * 横幅
     */
    String BANNER = "BLOCK1";

    /**
     * 广播电台入口
     */
    String RadioTab = "BLOCK30";

    //电视入口 人大问政
    String TVTab = "BLOCK29";

    /**
     * 快报
     */
    String EXPRESS = "BLOCK2";

    /**
     * 热点新闻
     */
    String HOT_NEWS = "BLOCK3";

    /**
     * Holds the same value as MATRIX_112 further down, so a check against either name also matches
     * blocks meant for the other.
     */
    String NEW_MICRO_MATRIX_TITLE = "BLOCK112";

    /**
     * 热点短视频
     */
    String HOT_VIDEOS = "BLOCK5";

    /**
     * Shares "BLOCK5" with HOT_VIDEOS, so these two names cannot be told apart by value.
     */
    String ShortVideoHot = "BLOCK5";

    /**
     * 头条新闻
     */
    String NormalService = "BLOCK6";

    /**
     * 头条新闻
     */
    String RECOMMEND_NEWS = "BLOCK8";

    /**
     * 两图一行
     */
    String TWO_IMAGES_ONE_ROW = "BLOCK10";

    /**
     * 专题列表
     */
    String TOWNS_AFFAIRS = "BLOCK45";

    /**
     * Shares "BLOCK45" with TOWNS_AFFAIRS above.
     */
    String TOWN_COMPLEX_RECOMMEND_NEWS = "BLOCK45";

    /**
     * 乡镇订阅
     */
    String TOWN_SUBSCRIBE = "BLOCK42";

    /**
     * 乡镇订阅推荐项
     */
    String TOWN_SUBSCRIBE_RECOMMAND = "BLOCK77";

    /**
     * 乡镇推荐栏目(专题)
     */
    String TOWN_RECOMMEND_NEWS = "BLOCK48";

    /**
     * 乡镇综合 这个利用的是 订阅
     */
    String TOWN_INDEX_ITEM_COMPLEX_TYPE = "BLOCK49";

    /**
     * 乡镇综合 这个是综合的推荐，上面是订阅的数据
     */
    String TOWN_INDEX_ITEM_COMPLEX_TYPE2 = "BLOCK44";

    /**
     * 小视频
     */
    String ShortVideo = "BLOCK43";

    /**
     * 推荐的小视频
     */
    String ShortVideo2 = "BLOCK97";

    /**
     * 滚动直播列表
     */
    String LIVE = "BLOCK61";

    /**
     * 包含直播滚动的列表
     */
    String LIVE_STREAM = "BLOCK25";

    /**
     * 广播菜单页签
     */
    String MICROMATRIXICON = "BLOCK31";

    /**
     * RecommendShortVideo, SHORT_VIDEO and ShortVideo2 all hold "BLOCK97", so only one of the
     * three can appear as a case label in any one switch.
     */
    String RecommendShortVideo = "BLOCK97";

    String SHORT_VIDEO = "BLOCK97";

    /**
     * 微信开花切换城市的使用的是订阅信息
     */
    String WECHAT_KAI_HUA = "BLOCK91";

    /**
     * 总开花的数量
     */
    String DATA_COUNT_KAIHUA = "BLOCK92";

    /**
     * 切换城市标记
     */
    String CHANGE_ADDRESS_FLAG_NAME = "六横";

    /**
     * 政务服务页签
     */
    String GOVERNMENT_AFFAIRS = "BLOCK52";

    /**
     * 头条新闻2
     */
    String RECOMMEND_NEWS2 = "BLOCK78";

    /**
     * 推荐新闻3
     */
    String RECOMMEND_NEWS3 = "BLOCK85";

    /**
     * 微信开花精选内容
     */
    String KAIHUA_SUBJECT = "BLOCK86";

    /**
     * 微信开花精选内容
     */
    String ACTIVITY_KAIHUA = "BLOCK87";

    /**
     * 微信开花精选内容
     */
    String WEI_BO_KAI_HUA = "BLOCK90";

    /**
     * 报纸页签
     */
    String ReadPaper = "BLOCK33";

    /**
     * 报纸页签改为加载topicslist
     */
    String ReadPaper2 = "BLOCK70";

    /**
     * 微矩阵的标题块
     */
    String NEWMICROMATRTITLE = "BLOCK32";

    /**
     * 动态tablayout
     */
    String CommonTab = "BLOCK20";

    /**
     * Shares "BLOCK20" with CommonTab, and NEW_MATRIX_LIST likewise shares "BLOCK42" with
     * TOWN_SUBSCRIBE.
     */
    String SUBJECT = "BLOCK20";

    String SUBJECT2 = "BLOCK38";

    /**
     * 菜单按钮
     */
    String MENU_BUTTON = "BLOCK28";

    /**
     * 特殊的微信开花的微矩阵标题
     * 轮播
     */
    String SPECIALOLDMICROMATRTITLE = "BLOCKoldmatrix31";

    /**
     * 微矩阵栏目列表
     */
    String SPECIALOLDMICROMATR = "BLOCKoldmatrix32";

    /**
     * 特殊的微信开花的微矩阵
     */
    String SPECIALNEWMICROMATR = "BLOCKnew32";

    String SPECIALLISTCOLUMN = "BLOCK37";

    String QING_TIAN_VIDEO_TYPE = "BLOCK39";

    /**
     * Shares "BLOCK39" with QING_TIAN_VIDEO_TYPE.
     */
    String TV_SUBJECT = "BLOCK39";

    String TV_BROADCAST_DETAIL_TYPE = "BLOCK46";

    String CAROUSEL = "BLOCK40";

    String RECOMMENDVOD = "BLOCK0";

    /**
     * 微信开花默认推荐
     * (订阅第一个)
     */
    String NEW_MATRIX_LIST = "BLOCK42";

    /**
     * 早报推荐项
     */
    String EarlyBroadcast = "BLOCK62";

    /**
     * 水平列表
     */
    String LIVE_HORIZATON_LIST = "BLOCK76";

    /**
     * 政民互动
     */
    String EDU_ASK_POLITY = "BLOCK34";

    /**
     * 教育链接项BLOCK23 和上面政民互动是一样的
     */
    String EDU_LINK = "BLOCK23";

    /**
     * 最新的微矩阵（选择自己想订阅的地方）
     */
    String NEW_SUBSCRIBE_MATRIX_LIST = "BLOCK139";

    /**
     * 这个区块是没有的内容的
     */
    String BLOCK = "BLOCK";

    /**
     * 微矩阵12个图标
     */
    String MATRIX_112 = "BLOCK112";

    /**
     * 开花的专题
     */
    String NEW_SUBJECT = "BLOCK135";

    /**
     * 搜索
     */
    String SEARCH = "BLOCK125";

    /**
     * 视频
     */
    String MicroMatrixTab = "BLOCK24";

    /**
     * 微矩阵页签
     */
    String MicroMatrixTabTwo = "BLOCK35";

    /**
     * 政治生活
     */
    String VISUAL_TYPE = "BLOCK74";

    /**
     * 时政列表
     */
    String POLITICAL_SITUATION_SUBJECT_LIST = "BLOCK72";

    /**
     * 时政列表推荐项
     */
    String POLITICAL_SITUATION_SUBJECT_RECOMMAND = "BLOCK73";

    /**
     * 政治生活
     */
    String POLITICAL_SITUATION_SUBJECT = "BLOCK75";

    /**
     * 政治生活
     */
    String POLITICAL_SITUATION_SUBJECT2 = "BLOCK81";

    /**
     * 街道乡镇二级界面导航布局
     */
    String TOWNSHIP_STREETS = "BLOCK82";

    /**
     * 直播预告滚动
     */
    String VIDEO_TRAILER_ROTARY = "BLOCK116";

    /**
     * 直播的轮播
     */
    String LIVE_BANNER = "BLOCK123112";

    /**
     * 视频号列表轮播
     */
    String HEAD_ROTARY = "BLOCK79";

    /**
     * 短视频内容
     */
    String VisualPhotoItem = "BLOCK64";

    String VisualPhoto = "BLOCK96";

    /**
     * 存放所有数据，数据量最大的一个，一般用于查询开花数据
     */
    String GOVERNMENT_AFFAIRS_STRIP = "BLOCK84";

    /**
     * 视频列表页
     */
    String NewShortVideo = "BLOCK128";

    /**
     * 连接块
     */
    String SUBJECT_LINK = "BLOCK129";

    /**
     * 连接块
     */
    String LINK_SUBJECT = "BLOCK129";

    /**
     * 精选多行专题页面
     */
    String MULTIPLE_SUBJECT = "BLOCK136";

}
