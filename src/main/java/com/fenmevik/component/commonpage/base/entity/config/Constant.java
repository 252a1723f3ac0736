/*
 * Groups fixed codes into nested static classes: item layout types as ints, home tab types as
 * ints, home module request parameter types as ints, and content detail types as lowercase
 * strings. Several ints equal the numeric part of BlockType keys. For example, TabType.CommonTab
 * 20 gives "BLOCK20" and SubType.Banner 1 gives "BLOCK1", so a prefixed code can be compared with
 * BlockType. The classes hold only constants and share no state.
 */
package com.fenmevik.component.commonpage.base.entity.config;

public class Constant {

    //ITEM的布局类型
    public static class NewsType {
        /**
         * Layout codes run 1 to 4, then 13 and 14. A value outside these has no named layout here.
         */
        public final static int LEFT_IMG = 1;
        public final static int THREE_IMG = 2;
        public final static int BigImage = 3;//大图
        public final static int BigImageVideo = 4;//大图视频
        /**
         * Code 13 is a separate three-image layout from THREE_IMG (2).
         */
        public final static int THREE_IMG_OTHER = 13;//三图
        /**
         * Code 14 pairs with LEFT_IMG (1) as its video variant.
         */
        public final static int LEFT_IMG_VIDEO = 14;//单图有视频
    }

    //首页TAB类型类型
    public static class TabType {
        /**
         * RecommendTab 21 and RecommendPolitical 22 have no BLOCK key with the same code in
         * BlockType. The matching key for CommonTab (20) is "BLOCK20".
         */
        public final static int RecommendTab = 21; // 推荐
        public final static int CommonTab = 20; // 分类Tab栏
        public final static int OldMicroMatrixTab = 24; // 老矩阵
        /**
         * Equals the code in BlockType.MicroMatrixTabTwo ("BLOCK35"), while OldMicroMatrixTab 24
         * matches BlockType.MicroMatrixTab ("BLOCK24").
         */
        public final static int NewMicroMatrixTab = 35; // 新的老矩阵
        /**
         * Code 34 matches the code in BlockType.MATRIX_LINK ("BLOCK34").
         */
        public final static int LinkAskPolicyTabByVerify = 34; // 政务组件
        public final static int LiveStreamTab = 25; // 直播
        public final static int SubjectTab = 26; // 分类Tab栏
        /**
         * TVTab 29 and RadioTab 30 equal the codes of BlockType.TVTab and BlockType.RadioTab.
         */
        public final static int TVTab = 29; // 民生Tab栏
        public final static int RadioTab = 30; // 广播Tab栏
        public final static int AskPolicyTab = 23; // 问办Tab栏
        public final static int RecommendPolitical = 22; // 政务--推荐
        public final static int ConvenService = 51; // 便民服务
        /**
         * Code 84 matches BlockType.GOVERNMENT_AFFAIRS_STRIP ("BLOCK84").
         */
        public final static int GovernmentAffairs = 84; // 政务动态
    }

    //首页模块请求参数类型
    public static class SubType {

        /**
         * RecommendVod 0 gives "BLOCK0", which is BlockType.RECOMMENDVOD. The value 0 is also the
         * default int, so an unset field equals this code.
         */
        public final static int RecommendVod = 0; // 视频版块
        public final static int Banner = 1; // 轮播版块
        /**
         * The codes 31 and 32 match the micro-matrix keys "BLOCK31" and "BLOCK32".
         */
        public final static int MicroMatrixIcon = 31; // 微矩阵响应新旧更换图片样式
        public final static int MicroMatrixList = 32; // 文旅列表响应新旧更换图片样式
        public final static int Report = 2; // 报料
        public final static int HotNew = 3; // 热点版块
        public final static int RecommendNews = 8; // 推荐资讯
        public final static int Subject = 7; // 专题版块
        public final static int MenuButton = 28; // 宫格
        /**
         * Code 40 gives "BLOCK40", which is BlockType.CAROUSEL, and SpecialListColumn 37 gives
         * "BLOCK37".
         */
        public final static int CAROUSEL = 40; // 轮播2
        public final static int SpecialListColumn = 37; // 专题频道回放列表
    }

    /**
     * 具体资讯分为的类型
     * News (文章/图集)
     * Live （直播）
     * Link（广告，优先级让后台定）
     */
    public static class NewsDetailType {
        /**
         * These are lowercase strings compared with equals, so "News" or "LIVE" match none of
         * them.
         */
        public final static String NEWS = "news"; //  (文章/图集)
        public final static String LIVE = "live"; //  (直播)
        public final static String VIDEO = "video"; //  (视频)
        public final static String ALBUM = "album"; //  (音频)
        /**
         * The link type shares the "link" value with no other constant here.
         */
        public final static String LINK = "link"; //  (链接)
        public final static String EVENTS = "events";
    }

}
