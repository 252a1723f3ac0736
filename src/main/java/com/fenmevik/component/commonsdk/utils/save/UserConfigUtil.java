/*
 * Keeps per-user and per-device settings in the shared MMKV store through MMKVUtil, with one
 * getter and setter pair per key constant. Each getter passes a typed default that both sets the
 * fallback and picks the decoder, so its cast matches that type. Setters go through the single
 * save entry point, which stores by the value's runtime type. A key saved with one type and read
 * with another decoder will not round-trip, so each key keeps one type across its pair.
 */
package com.fenmevik.component.commonsdk.utils.save;

/**
 * <p>用户信息属性配置类</p>
 */
public class UserConfigUtil {

    public final static String FIRST_LAUNCH = "FIRST_LAUNCH"; //第一次启动记录
    public final static String TOKEN = "token";  //token值
    public final static String TOKEN2 = "token2";  //token值
    public final static String CLIENT_ID = "clientId"; //设备Id
    public final static String DEVICE_ID = "deviceId"; //设备编号Id
    public final static String HISTORY_TAG = "history_search_tag"; //历史搜索
    public final static String USER_ID = "user_id"; //用户Id
    public final static String SESSION_ID = "sessionId";//用户新闻标签sessionId
    public final static String WX_NICKNAME = "wx_nickname"; //微信昵称
    public final static String PRIVACY_VERSION = "privacy_version"; //隐私版本号
    public final static String PAUSE_LOGIN_ACTIVITY = "pause_login_activity";//无需自动登录接口 Activity
    public final static String USER_TEXT_SIZE = "USER_TEXT_SIZE"; // 文字大小设置
    public final static String GLOBAL_ALLOW_COMMENT = "GLOBAL_ALLOW_COMMENT"; // 全局是否允许评论

    /**
     * 获取全局是否允许评论 ： 1:允许  0：不允许
     */
    public static int getGlobalAllowComment(){
        // Returns 0, meaning not allowed, until a value has been saved.
        return (int) MMKVUtil.getInstance().get(GLOBAL_ALLOW_COMMENT,0);
    }

    /**
     * 设置全局是否允许评论：1：允许  0: 不允许
     */
    public static void setGlobalAllowComment(int code){
        // The int is stored as given; nothing here limits it to 0 or 1.
        MMKVUtil.getInstance().save(GLOBAL_ALLOW_COMMENT,code);
    }

    /**
     * 是否第一次启动
     */
    public static boolean getFirstLaunch(){
        // Defaults to true, so a fresh install reports a first launch until setFirstLaunch has
        // run.
        return (boolean) MMKVUtil.getInstance().get(FIRST_LAUNCH, true);
    }

    /**
     * 标记为非第一次启动
     */
    public static void setFirstLaunch(){
        // Takes no argument and only ever writes false; nothing in this class sets the flag back
        // to true.
        MMKVUtil.getInstance().save(FIRST_LAUNCH, false);
    }

    /**
     * 获取文字大小设置
     */
    public static int getUserTextSize() {
        // Defaults to 1 when no size has been saved.
        return (int) MMKVUtil.getInstance().get(USER_TEXT_SIZE, 1);
    }

    /**
     * 设置文字大小
     */
    public static void setUserTextSize(int textSize) {
        MMKVUtil.getInstance().save(USER_TEXT_SIZE, textSize);
    }


    /**
     * 获取Token值
     *
     * @return Token
     */
    public static String getToken() {
        // Returns an empty string, not null, when no token is stored.
        return (String) MMKVUtil.getInstance().get(TOKEN, "");
    }

    /**
     * 获取Token值
     *
     * @return Token
     */
    public static String getToken2() {
        // Reads the separate TOKEN2 key, independent of the value under TOKEN.
        return (String) MMKVUtil.getInstance().get(TOKEN2, "");
    }

    /**
     * 设置Token值
     *
     * @param value
     */
    public static void setToken(String value) {
        // A null value falls through to toString() in MMKVUtil.save and throws.
        MMKVUtil.getInstance().save(TOKEN, value);
    }

    /**
     * 设置Token值
     *
     * @param value
     */
    public static void setToken2(String value) {
        MMKVUtil.getInstance().save(TOKEN2, value);
    }

    /**
     * 获取客户端Id
     *
     * @return 客户端Id
     */
    public static String getClientId() {
        return (String) MMKVUtil.getInstance().get(CLIENT_ID, "");
    }

    /**
     * 设置客户端Id
     *
     * @param value
     */
    public static void setClientId(String value) {
        MMKVUtil.getInstance().save(CLIENT_ID, value);
    }


    /**
     * 获取设备ID
     *
     * @return ID
     */
    public static String getDeviceId() {
        return (String) MMKVUtil.getInstance().get(DEVICE_ID, "");
    }

    /**
     * 设置设备Id
     *
     * @param value
     */
    public static void setDeviceId(String value) {
        MMKVUtil.getInstance().save(DEVICE_ID, value);
    }

    /**
     * 获取搜索的历史记录
     *
     * @return
     */
    public static String getHistoryTag() {
        // The whole search history is held as one string; any splitting into entries is left to
        // callers.
        return (String) MMKVUtil.getInstance().get(HISTORY_TAG, "");
    }

    /**
     * 设置搜索的历史记录
     *
     * @param value
     */
    public static void setHistoryTag(String value) {
        MMKVUtil.getInstance().save(HISTORY_TAG, value);
    }


    /**
     * 获取sessionId
     *
     * @return
     */
    public static String getSessionId() {
        return (String) MMKVUtil.getInstance().get(SESSION_ID, "");
    }

    /**
     * 设置sessionId
     *
     * @param value
     */
    public static void setSessionId(String value) {
        MMKVUtil.getInstance().save(SESSION_ID, value);
    }


    /**
     * 获取用户Id
     *
     * @return
     */
    public static String getUserId() {
        return (String) MMKVUtil.getInstance().get(USER_ID, "");
    }

    /**
     * 设置用户Id
     *
     * @param value
     */
    public static void setUserId(String value) {
        MMKVUtil.getInstance().save(USER_ID, value);
    }

    /**
     * 获取隐私版本号
     */
    public static String getPrivacyVersion() {
        // Defaults to the string "0" rather than an empty string, so a device that never saved a
        // version reads as "0".
        return (String) MMKVUtil.getInstance().get(PRIVACY_VERSION, "0");
    }

    /**
     * 设置隐私版本号
     *
     * @param value
     */
    public static void setPrivacyVersion(String value) {
        MMKVUtil.getInstance().save(PRIVACY_VERSION, value);
    }

    /**
     * 保存微信昵称
     */
    public static void saveWXNickName(String value) {
        // Stored under WX_NICKNAME; getWXNickName reads it back with an empty-string default.
        MMKVUtil.getInstance().save(WX_NICKNAME, value);
    }

    /**
     * 获取微信昵称
     */
    public static String getWXNickName() {
        return (String) MMKVUtil.getInstance().get(WX_NICKNAME, "");
    }
}
