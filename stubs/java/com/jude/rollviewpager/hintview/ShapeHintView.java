// Stand-in for RollViewPager (com.jude.rollviewpager.hintview.ShapeHintView): a row of dots, one per page; the
// current page's dot uses the focus drawable, the others the normal one.
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jude.rollviewpager.HintView;
import com.jude.rollviewpager.Util;

public abstract class ShapeHintView extends LinearLayout implements HintView {

    private ImageView[] mDots = new ImageView[0];
    private Drawable mFocus;
    private Drawable mNormal;
    private int mCurrent;

    public ShapeHintView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public abstract Drawable makeFocusDrawable();

    public abstract Drawable makeNormalDrawable();

    @Override
    public void initView(int length, int gravity) {
        removeAllViews();
        setGravity(gravity | Gravity.CENTER_VERTICAL);
        mFocus = makeFocusDrawable();
        mNormal = makeNormalDrawable();
        mDots = new ImageView[length];
        int margin = Util.dip2px(getContext(), 3);
        for (int i = 0; i < length; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            dot.setImageDrawable(mNormal);
            addView(dot, params);
            mDots[i] = dot;
        }
        mCurrent = 0;
        setCurrent(0);
    }

    @Override
    public void setCurrent(int current) {
        if (current < 0 || current >= mDots.length) {
            return;
        }
        if (mCurrent < mDots.length) {
            mDots[mCurrent].setImageDrawable(mNormal);
        }
        mDots[current].setImageDrawable(mFocus);
        mCurrent = current;
    }
}
