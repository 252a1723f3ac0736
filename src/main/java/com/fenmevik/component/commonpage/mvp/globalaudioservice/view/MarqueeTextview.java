/*
 * TextView whose marquee scrolling is switched on and off through setFocuse; FloatMp3View uses it
 * for the player title.
 */
package com.fenmevik.component.commonpage.mvp.globalaudioservice.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 跑马灯效果
 */
public class MarqueeTextview extends TextView {

    private boolean isFocuse;

    public MarqueeTextview(Context context) {
        super(context);
    }

    public MarqueeTextview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MarqueeTextview(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * True selects marquee ellipsizing; false removes ellipsizing entirely, so long text is cut
     * off without scrolling.
     */
    public void setFocuse(boolean focuse) {
        isFocuse = focuse;
        if (isFocuse) {
            this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        } else {
            this.setEllipsize(null);
        }
    }

    /**
     * Always reports focus, since TextView scrolls a marquee only while focused or selected; this
     * lets the title scroll without taking real input focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
