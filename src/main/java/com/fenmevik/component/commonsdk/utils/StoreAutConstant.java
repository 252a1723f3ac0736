/*
 * Static string constants: an app id and secret pair, and a store address ending in an empty
 * sessionid parameter.
 */
package com.fenmevik.component.commonsdk.utils;

public class StoreAutConstant {

    public final static String appSecret = "YOUR_APP_SECRET";
    public final static String appId = "YOUR_APP_ID";

    public static final String hygStore = "https://m.best1.com/distributor/index/1.html?visfrom=88&stemfrom=android&sessionid=";

}
