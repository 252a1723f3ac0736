package com.fenmevik.component.newstwo.newsheaderview;

import android.content.Context;

/**
 * News header of style mode 1 (UISettingStyleUtils.TOP_STYLE_MODE_*).
 */
public class NewsHeaderView1 extends BaseNewsHeaderView {
    public NewsHeaderView1(Context context) {
        super(context);
    }
}
