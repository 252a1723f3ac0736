package com.fenmevik.res;

/**
 * <p>应用配置</p>
 * Feature flags, share panels, upload limits and the hosts of the current interface environment.
 */
public class AppConfig {

    //登录
    public static boolean loginNewVersion = true;
    public static boolean skipShanYan = false;
    public static boolean loginRegistrationMerge = true;
    //个人中心
    public static boolean userCenterNewVersion = true;
    //检查更新
    public static boolean updateFunction = true;

    //分享面板
    public static final String[] SHARE_LIST_DEFAULT = {"微信", "微信朋友圈", "QQ", "新浪微博", "钉钉", "复制链接", "我要投诉"};
    public static final String[] SHARE_LIST_DEFAULT_ADD_POSTER = {"微信", "微信朋友圈", "QQ", "新浪微博", "钉钉", "生成海报", "复制链接", "我要投诉"};
    public static final String[] POSTER_SHARE_LIST_DEFAULT = {"微信", "微信朋友圈", "QQ", "新浪微博", "钉钉", "保存到手机"};

    //上传限制：视频时长(毫秒)、视频大小、图片大小(字节)
    public static final long MaxVideoLength = 60 * 1000L;
    public static final long MaxVideoSize = 50L * 1024 * 1024;
    public static final long MaxImageSize = 10L * 1024 * 1024;

    /**
     * The hosts of the current interface environment. Every environment of this build reads the
     * same settings value (AppSettings.SERVER_PROPERTY).
     */
    public static EnvironmentEntity getEnvironmentEntity() {
        return new EnvironmentEntity(AppSettings.getServer());
    }

    /**
     * The hosts and app credentials of an interface environment. Each domain is a path prefix
     * under the server root.
     */
    public static class EnvironmentEntity {
        private final String server;

        EnvironmentEntity(String server) {
            this.server = server;
        }

        public String getPublicDomainUrl() {
            return server + "public/";
        }

        public String getPublicInteractiveUrl() {
            return server + "interactive/";
        }

        public String getAppId() {
            return "1036";
        }

        public String getAppSecret() {
            return "APP_SECRET_PLACEHOLDER";
        }
    }
}
