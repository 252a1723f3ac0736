package com.fenmevik.component.newstwo.newsheaderview;

import android.content.Context;

/**
 * News header of style mode 2 (UISettingStyleUtils.TOP_STYLE_MODE_*).
 */
public class NewsHeaderView2 extends BaseNewsHeaderView {
    public NewsHeaderView2(Context context) {
        super(context);
    }
}
