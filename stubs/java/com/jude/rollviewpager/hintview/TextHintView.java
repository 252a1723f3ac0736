// Stand-in for RollViewPager (com.jude.rollviewpager.hintview.TextHintView): a page counter such as "2/5".
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.jude.rollviewpager.HintView;

public class TextHintView extends TextView implements HintView {

    private int mLength;

    public TextHintView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setTextSize(12);
        setShadowLayer(2, 1, 1, Color.BLACK);
    }

    @Override
    public void initView(int length, int gravity) {
        mLength = length;
        setGravity(gravity | Gravity.CENTER_VERTICAL);
        setCurrent(0);
    }

    @Override
    public void setCurrent(int current) {
        setText(mLength > 0 ? (current + 1) + "/" + mLength : "");
    }
}
