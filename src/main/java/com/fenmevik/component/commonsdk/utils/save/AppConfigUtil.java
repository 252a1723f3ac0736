/*
 * Stores the selected interface environment as an int in MMKV, with a default that depends on the
 * build's AppSettings.environment.
 */
package com.fenmevik.component.commonsdk.utils.save;

import com.fenmevik.res.AppSettings;

/**
 * <p>配置文件工具类</p>
 */
public class AppConfigUtil {

    public final static String ENVIRONMENT = "environment";

    /**
     * 获取接口环境
     */
    public static int getInterfaceEnvironment() {
        // A saved value always wins; only the fallback differs, being 0 for Dev, 1 for Test and 2
        // for any other setting.
        switch (AppSettings.environment){
            case Dev:
                return (int) MMKVUtil.getInstance().get(ENVIRONMENT, 0);
            case Test:
                return (int) MMKVUtil.getInstance().get(ENVIRONMENT, 1);
            default:
                return (int) MMKVUtil.getInstance().get(ENVIRONMENT, 2);
        }
    }

    /**
     * 设置接口环境
     */
    public static void setInterfaceEnvironment(int evn) {
        MMKVUtil.getInstance().save(ENVIRONMENT, evn);
    }

}
