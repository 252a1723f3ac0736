/*
 * Builds the RollPagerView dot indicator from two caller-chosen colors. The focus drawable marks
 * the current page and the normal drawable marks the rest. Both are 4dp squares with 2dp corners,
 * which draws them as round dots.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.jude.rollviewpager.Util;
import com.jude.rollviewpager.hintview.ShapeHintView;

public class CommonBannerColorPointHintView extends ShapeHintView {

    public CommonBannerColorPointHintView(Context context, int focus, int normal) {
        super(context);
        this.focusColor = focus;
        this.normalColor = normal;
    }

    /**
     * Assigned in the constructor after super(context). The make*Drawable methods read them, so
     * the colors must be set before those methods are called.
     */
    private int focusColor;
    private int normalColor;

    @Override public Drawable makeFocusDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(focusColor);
        drawable.setCornerRadius(Util.dip2px(getContext(), 2));
        drawable.setSize(Util.dip2px(getContext(), 4),Util.dip2px(getContext(), 4));
        return drawable;
    }

    @Override public Drawable makeNormalDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(normalColor);
        drawable.setCornerRadius(Util.dip2px(getContext(), 2));
        drawable.setSize(Util.dip2px(getContext(), 4),Util.dip2px(getContext(), 4));
        return drawable;
    }
}
