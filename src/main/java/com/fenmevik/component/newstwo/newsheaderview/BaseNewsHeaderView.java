package com.fenmevik.component.newstwo.newsheaderview;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Header placed at the top of a news page's root by UISettingStyleUtils.setTopStyle. A page holds
 * at most one: an existing header is recognised by this type and replaced.
 */
public class BaseNewsHeaderView extends LinearLayout {
    public BaseNewsHeaderView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }
}
