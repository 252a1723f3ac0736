/*
 * Lists the display style codes, as numeric strings, that choose how a single list item is laid
 * out. Being strings, they match only by exact text, so "1" and "01" are different codes. Many
 * values are shared: "22" is held by four names, and "1", "13", "14", "20", "21" and "24" by two
 * names each, so those names cannot be told apart by value.
 */
package com.fenmevik.component.newstwo.mvp.list.config;

public interface DisplayType {

    /**
     * 没有图的新闻
     */
    String NO_IMAGE_TITLE = "0";

    /**
     * 左图右字
     */
    String LEFT_IMAGE_TITLE = "1";


     /**
     * 三组图
     */
    String THREE_IMG = "2";

    /**
     * 一张图,标题新闻
     */
    String ONE_IMAGE_TITLE = "3";

    String ONE_IMAGE_TITLE2 = "4";

    /**
     * 纯文章
     */
    String TEXT = "5";

    String LIVE_NEWS_WITH_IMAGE = "6";

    String LIVE_NEWS = "7";

    /**
     * 新版直播列表
     */
    String LIVE = "666";

    /**
     * 文章图片
     */
    String TEXT_IMAGE = "8";

    /**
     * 文章Gif
     */
    String TEXT_GIF = "9";

    /**
     * 滚动图片
     */
    String SLIDE = "11";

    /**
     * 带标题的三图片，图片右边是标题
     */
    String THREE_IMAGE_TITLE = "13";

    /**
     * Same value as THREE_IMAGE_TITLE.
     */
    String THREE_IMAGE_WITH_TITLE_DETAIL = "13";

    /**
     * 左图右字视频
     */
    String LEFT_IMAGE_TITLE_VIDEO = "14";

    /**
     * 右图左字
     */
    String RIGHT_IMAFE_TITLE = "15";

    /**
     * 右图左字视频
     */
    String RIGHT_IMAGE_TITLE_VIDEO = "16";

    /**
     * 推荐视频
     */
    String RECOMMEND_VIDEO = "18";

    /**
     * 推荐视频
     */
    String RECOMMEND_VIDEO2 = "14";

    /**
     * 推荐视频
     */
    String RECOMMEND_VIDEO_AI_PAI = "222222";

    /**
     * 推荐视频蓝媒视频
     */
    String RECOMMEND_VIDEO_BLUE_MEDIA = "22";

    /**
     * 大图在上，下面标题
     */
    String ONE_BIG_IMG_TOP_TITLE = "19";

    /**
     * 带有视频标识
     */
    String ONE_BIG_IMG_TOP_TITLE_VIDEO = "22";

    /**
     * Third name holding "22"; IMAGE_VIDEO below is the fourth.
     */
    String LARGE_IMAGE_NO_TITLE = "22";

    /**
     * 三组图在上，标题在下
     */
    String THREE_IMG_TOP_TITLE = "20";

    /**
     * Shares "21" with GRID_FOUR.
     */
    String THREE_IMG_TOP_TITLE2 = "21";

    /**
     * 四宫格视频
     */
    String GRID_FOUR = "21";

    /**
     * 图文
     */
    String IMAGE_VIDEO = "22";

    /**
     * 订阅单栏
     */
    String READ_PAPER2 = "1";

    /**
     * 卡片类型
     */
    String CARD_TYPE = "20";

    /**
     * Holds a word rather than a numeric code, unlike the display codes around it.
     */
    String suffix = "ITEM";

    /**
     * Not numeric either, unlike the other codes.
     */
    String OLD_MATRIX = "oldmatrix1";

    String GOVERNMENT_AFFAIRS = "52";

    /**
     * 投稿
     */
    String BAO_LIAO = "10";

    /**
     * 微矩阵视频详情，只是类似微矩阵视频，要不然也会和微矩阵的内容一样
     */
    String NEWS_VISUAL_ITEM = "24";

    /**
     * 微矩阵视频
     */
    String SHORT_VIDEO_ITEM = "24";

    String PLAIN_TEXT = "23";

    String TOPICS_SUBJECT_NORMAl = "71";

    String NEW_SUBJECT_PUTUO = "26";

    String TOPICS_SUBJECT_ROLLING = "117";

    String VISUAL_PHOTO = "666666";
}
