package com.fenmevik.component.newstwo.newsheaderview;

import android.content.Context;

/**
 * News header of style mode 3 (UISettingStyleUtils.TOP_STYLE_MODE_*).
 */
public class NewsHeaderView3 extends BaseNewsHeaderView {
    public NewsHeaderView3(Context context) {
        super(context);
    }
}
