// Stand-in for com.zhy:autolayout's AutoUtils (not served). The library scales sizes from a design size the manifest
// declares; this app declares none, so views keep the sizes their layouts give them.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

    public static void autoSize(View view) {
    }
}
