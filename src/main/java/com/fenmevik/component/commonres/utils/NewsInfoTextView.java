/*
 * Text view that applies the default normal typeface in every constructor and always reports
 * itself as focused, so TextView logic that checks isFocused() treats it as focused even without
 * real focus.
 */
package com.fenmevik.component.commonres.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class NewsInfoTextView extends AppCompatTextView {

    public NewsInfoTextView(Context context) {
        super(context);
        initTypefaceTextView(context);
    }

    public NewsInfoTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTypefaceTextView(context);
    }

    public NewsInfoTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypefaceTextView(context);
    }

    private void initTypefaceTextView(Context context) {

        // Runs after super(), so it replaces any typeface applied from XML attributes.
        Typeface font = Typeface.defaultFromStyle(Typeface.NORMAL);
        setTypeface(font);
    }

    @Override
    public boolean isFocused() {
        return  true;
    }
}
