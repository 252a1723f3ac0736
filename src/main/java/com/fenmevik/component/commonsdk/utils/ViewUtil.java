/*
 * Converts dp to pixels, reads the screen size from the display metrics of the context's
 * resources, and puts one compound drawable on a TextView at a side chosen by name.
 */
package com.fenmevik.component.commonsdk.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

/**
 * <p>View 尺寸与 TextView 图标</p>
 */
public class ViewUtil {

    public static float dip2px(Context context, float dp) {
        // Multiplies by the display density, e.g. 10dp at density 3.0 gives 30.0; the float is
        // returned unrounded.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Puts a drawable on one side ("left", "top", "right" or "bottom") of a TextView, with the
     * given padding between drawable and text.
     */
    public static void setTextViewDrawPos(Context context, TextView textView, int drawableId, String pos, int padding) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable != null) {
            // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set
            // here to its intrinsic size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Drawable left = null, top = null, right = null, bottom = null;
        switch (pos) {
            case "top":
                top = drawable;
                break;
            case "right":
                right = drawable;
                break;
            case "bottom":
                bottom = drawable;
                break;
            // Any other pos, "left" or an unknown word, lands here on the left; a null pos throws
            // NullPointerException in the string switch.
            default:
                left = drawable;
                break;
        }
        // The three unused sides are passed as null, so drawables set there before are removed.
        textView.setCompoundDrawables(left, top, right, bottom);
        textView.setCompoundDrawablePadding(padding);
    }
}
