/*
 * Formats a count for display: below 10000 it prints plain digits (9999 → "9999"), otherwise
 * tenths-of-ten-thousand with two decimals and a "w" suffix (15000 → "1.50w").
 */
package com.fenmevik.component.community.mvp.utils;

import java.text.DecimalFormat;

public class CommonUtils {
    public static String getSum(int number) {
        if (number >= 10000) {
            float num = (float) number;
            DecimalFormat df = new DecimalFormat(".00");
            return df.format(num / 10000) + "w";
        }
        return Integer.toString(number);
    }
}
