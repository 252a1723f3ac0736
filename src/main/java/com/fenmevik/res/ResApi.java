package com.fenmevik.res;

/**
 * <p>各业务域名</p>
 * Registered with RetrofitUrlManager under the Domain-Name header values; each is a path prefix
 * under the server root of the current environment.
 */
public class ResApi {
    public static final String FUSION_DOMAIN = AppSettings.getServer() + "fusion/";
    public static final String ACTIVITY_DOMAIN = AppSettings.getServer() + "activity/";
    public static final String COMMENT_DOMAIN = AppSettings.getServer() + "comment/";
    public static final String DOMAIN_USER = AppSettings.getServer() + "user/";
    public static final String DOMAIN_USER_WALLETET = AppSettings.getServer() + "wallet/";
    public static final String Point_DOMAIN = AppSettings.getServer() + "points/";
    public static final String Point_DOMAIN_V1 = AppSettings.getServer() + "pointsv1/";
    public static final String GOODS_DOMAIN = AppSettings.getServer() + "goods/";
    /** The weather service's host (its own full URLs, no Domain-Name). */
    public static final String WEATHER_DOMAIN = AppSettings.getServer() + "weather/";
}
