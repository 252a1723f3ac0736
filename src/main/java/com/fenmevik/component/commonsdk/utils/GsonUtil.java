/*
 * Thin wrappers over one shared default Gson instance for turning objects into JSON and back;
 * parse errors propagate to the caller.
 */
package com.fenmevik.component.commonsdk.utils;

import com.google.gson.Gson;

/**
 * <p>Gson 转换</p>
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static String GsonString(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
