package com.fenmevik.component.commonpage.base.entity.config;

/**
 * 统一各个类型进行管理
 */
public interface DisplayType {

    //展示类型
    String NO_IMAGE_TITLE = "0";//无图仅标题
    /**
     * Several values are shared: "1" (also READ_PAPER2), "13", "20", "21", and "22" used three
     * times. Equal strings cannot be told apart by value, and a string switch accepts only one
     * case label per value.
     */
    String LEFT_IMAGE_TITLE = "1";//图左标右
    String TOPICS_SUBJECT_NORMAl = "71";//主题板块正常
    String TOPICS_SUBJECT_ROLLING = "117";//主题板块轮播
    String THREE_IMG = "2";//三图
    String ONE_IMAGE_TITLE = "3";//单图带标题
    String ONE_IMAGE_TITLE2 = "4";//单图带标题2
    String READ_PAPER2 = "1";//报纸
    String LIVE_NEWS_WITH_IMAGE = "6";//直播带图
    String LIVE_NEWS = "7";//文章直播视频
    String CUSTOM_ACROSS_VIDEO = "999";//横屏直播
    String LIVE = "666";//直播
    /**
     * "BLOCK" + this value gives BlockType.MATRIX_TWO_BUTTON ("BLOCK1314"). The same holds for
     * WATERFALL_FLOW, CLASSROOM_MENU_BUTTON, NEW_SUBJECT_MENU_BUTTON and
     * MULTIPLE_LINES_MENU_BUTTON_MATRIX, so keep each pair in step.
     */
    String MATRIX_TWO_BUTTON = "1314";//矩阵两步骤宫格
    String TEXT_IMAGE = "8";//图文（腾讯样式1）
    String TEXT_GIF = "9";//图文（直播带Gif图）
    String THREE_IMG_TOP_TITLE = "20";//三图带标题在上
    String THREE_IMG_TOP_TITLE2 = "21";//三图带标题在上
    String ONE_BIG_IMG_TOP_TITLE_VIDEO = "22";//视界和问政，只有一个大图带视频
    String ONE_BIG_IMG_TOP_TITLE = "19";//大图带标题（可区别各个栏目界面）
    String RECOMMEND_VIDEO = "18";//推荐视频
    String BIG_IMAGE_TITLE_OUTSIDE = "201";//大图标题在图片外部
    String BIG_IMAGE_TITLE_OUTSIDE_TOP = "202";//大图标题在图片外部在上
    String BIG_IMAGE_ACTIVITY = "204";//活动样式
    String BIG_IMAGE_TITLE_INSIDE = "203";//大图标题在图片内部
    String BIG_IMAGE_ACTIVITY_TITLE_INSIDE = "205";//活动样式标题
    String BIG_IMAGE_TITLE_ONLY = "206";//大图标题
    String PLAIN_BIG_IMAGE = "200";//纯大图
    String BIG_IMAGE_PLAYER_TITLE_TOP = "211";//大图标题上播放器
    String BIG_IMAGE_PLAYER_TITLE_BOTTOM = "212";//大图标题下播放器
    String suffix = "ITEM";//点击item跳转前缀
    String GRID_FOUR = "21";//四宫格
    String IMAGE_VIDEO = "22";//视频
    String PLAIN_TEXT = "23";//纯文字
    String NEWS_VISUAL_ITEM = "25";//视界文旅条目(也是改版视频详情条目模式)
    String SHORT_VIDEO_ITEM = "24";//视频条目
    String LEFT_IMAGE_TITLE_VIDEO = "14";//图左标右视频
    String RIGHT_IMAFE_TITLE = "15";//图右标左
    String RIGHT_IMAGE_TITLE_VIDEO = "16";//图右标左视频
    String LEFT_IMAGE = "220";//图左
    String RIGHT_IMAGE = "221";//图右
    String LARGE_IMAGE_NO_TITLE = "22";//大图无标题
    String BAO_LIAO = "10";//爆料文选
    String SLIDE = "11";//轮播
    String CARD_TYPE = "20";//卡片类型
    String TEXT = "5";//纯文字
    String THREE_IMAGE_TITLE = "13";//三图带标题
    String THREE_IMAGE_TITLE_TOP = "231";//三图带标题标题在上
    String THREE_IMAGE_TITLE_BOTTOM = "230";//三图带标题标题在下
    String THREE_IMAGE_WITH_TITLE_DETAIL = "13";//三图带标题和描述
    String GOVERNMENT_AFFAIRS = "52";//政务
    String PLAIN_TXT = "240";//纯文本
    /**
     * The only value that is not a number. Converting display types with Integer.parseInt would
     * throw NumberFormatException on it.
     */
    String OLD_MATRIX = "oldmatrix1";//新旧矩阵
    String WATERFALL_FLOW = "1403";//瀑布流
    String CLASSROOM_MENU_BUTTON = "1305";//课堂组件的宫格按钮
    String VOD_SHARE = "901";//分享视频
    String NEW_SUBJECT_MENU_BUTTON = "1303";//两图样式的宫格组件
    String MULTIPLE_LINES_MENU_BUTTON_MATRIX= "1306";//宫格的两行缝合版

}
