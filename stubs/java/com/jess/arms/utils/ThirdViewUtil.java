// Stand-in for MVPArms (com.jess.arms): view binding for holders, and whether AutoLayout is on the class path.
package com.jess.arms.utils;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public final class ThirdViewUtil {
    private static Boolean sUseAutolayout;

    private ThirdViewUtil() {
    }

    public static synchronized boolean isUseAutolayout() {
        if (sUseAutolayout == null) {
            try {
                Class.forName("com.zhy.autolayout.utils.AutoUtils");
                sUseAutolayout = true;
            } catch (ClassNotFoundException e) {
                sUseAutolayout = false;
            }
        }
        return sUseAutolayout;
    }

    public static Unbinder bindTarget(Object target, View view) {
        return ButterKnife.bind(target, view);
    }
}
