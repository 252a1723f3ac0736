/*
 * Null-or-zero-length checks for any CharSequence; whitespace-only text counts as not empty.
 */
package com.fenmevik.component.commonsdk.utils;

/**
 * <p>字符串判空</p>
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }
}
