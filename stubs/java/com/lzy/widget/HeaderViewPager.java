// Stand-in for the lzy widgets' HeaderViewPager (com.lzy.widget.HeaderViewPager), not served here. A vertical layout
// whose first child is a header and whose other children fill the height below it: dragging up first scrolls the
// header away, then the current page's scrollable view scrolls; dragging down brings the header back once that
// view is at its top.
package com.lzy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class HeaderViewPager extends LinearLayout {

    private final HeaderScrollHelper mHelper = new HeaderScrollHelper();
    private final int mTouchSlop;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;

    public HeaderViewPager(Context context) {
        this(context, null);
    }

    public HeaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCurrentScrollableContainer(HeaderScrollHelper.ScrollableContainer container) {
        mHelper.setCurrentScrollableContainer(container);
    }

    private int getMaxScroll() {
        return getChildCount() > 1 ? getChildAt(0).getMeasuredHeight() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (getChildCount() < 2 || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            return;
        }
        // the part under the header gets the whole height, so that it fills the view once the header is gone
        int rest = height;
        for (int i = 2; i < getChildCount(); i++) {
            rest -= getChildAt(i).getVisibility() == GONE ? 0 : getChildAt(i).getMeasuredHeight();
        }
        View body = getChildAt(1);
        body.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(rest, 0), MeasureSpec.EXACTLY));
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(y, getMaxScroll())));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (Math.abs(dy) > mTouchSlop) {
                    boolean up = dy < 0;
                    if ((up && getScrollY() < getMaxScroll()) || (!up && getScrollY() > 0 && mHelper.isTop())) {
                        mDragging = true;
                        mLastY = ev.getY();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging) {
                    scrollBy(0, (int) (mLastY - ev.getY()));
                    mLastY = ev.getY();
                }
                return true;
            default:
                mDragging = false;
                return true;
        }
    }
}
