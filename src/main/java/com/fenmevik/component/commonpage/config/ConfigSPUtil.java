package com.fenmevik.component.commonpage.config;

import com.fenmevik.component.commonsdk.utils.save.MMKVUtil;

/**
 * Keeps the app's layout template (LayoutConfigEntity2 as JSON) across starts.
 */
public class ConfigSPUtil {

    private static final String CONFIG_JSON = "layout_config_json";

    public static void setConfigJson(String json) {
        MMKVUtil.getInstance().save(CONFIG_JSON, json == null ? "" : json);
    }

    public static String getConfigJson() {
        return (String) MMKVUtil.getInstance().get(CONFIG_JSON, "");
    }
}
