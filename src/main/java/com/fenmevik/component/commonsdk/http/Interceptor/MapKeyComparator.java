/*
 * Orders keys by String.compareTo: case-sensitive code-unit order, so "B" precedes "a"; a null key
 * throws.
 */
package com.fenmevik.component.commonsdk.http.Interceptor;

import java.util.Comparator;

/**
 * <p>签名参数按参数名升序排列</p>
 */
public class MapKeyComparator implements Comparator<String> {

    @Override
    public int compare(String key1, String key2) {
        return key1.compareTo(key2);
    }
}
