/*
 * Lays out a content child at full width and a second child just past its right edge, then scrolls
 * the whole group horizontally to uncover the second child. The intercept step claims a horizontal
 * drag once it passes the touch slop. onTouchEvent then scrolls with the finger, and on release
 * the row settles open or closed through a Scroller animated in computeScroll. The shared
 * SideSlipLayoutManager records the open row and decides on each down whether this row may swipe.
 */
package com.fenmevik.component.mine.mvp.widget.slidemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A row whose first child is the content and whose second child is a delete button behind its
 * right edge: swiping left reveals the button. Only one row is open at a time, through
 * {@link SideSlipLayoutManager}.
 */
public class SideSlipLayout extends ViewGroup {

    private final Scroller scroller;
    private final int touchSlop;
    private float downX;
    private float lastX;
    /**
     * True once the finger has moved beyond touchSlop horizontally in the current gesture; it is
     * reset on each down and each release.
     */
    private boolean dragging;

    public SideSlipLayout(Context context) {
        this(context, null);
    }

    public SideSlipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public View getContentView() {
        return getChildAt(0);
    }

    public View getDeleteView() {
        return getChildAt(1);
    }

    private int menuWidth() {
        View delete = getDeleteView();
        // The fully open position: scrollX equals the delete child's measured width, or 0 when
        // there is no second child.
        return delete == null ? 0 : delete.getMeasuredWidth();
    }

    public void closeDeleteMenu() {
        smoothTo(0);
        // Clears the manager's record only when it points at this row, so closing any other row
        // leaves the recorded open row in place.
        if (SideSlipLayoutManager.getInstance().isOpenInstance(this)) {
            SideSlipLayoutManager.getInstance().setOpenInstance(null);
        }
    }

    private void openDeleteMenu() {
        smoothTo(menuWidth());
        SideSlipLayoutManager.getInstance().setOpenInstance(this);
    }

    private void smoothTo(int x) {
        // Animates from the current scroll position to x over 200 ms; invalidate triggers
        // computeScroll, which applies each step.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            // Keeps redrawing until the Scroller reports that the animation has finished.
            postInvalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getContentView();
        View delete = getDeleteView();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (content != null) {
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        if (delete != null) {
            // The delete child is at most as wide as the row and exactly as tall as the content,
            // so the button fills the row's height.
            measureChild(delete, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        // The row's height follows the content; with no content child it is 0.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = getContentView();
        View delete = getDeleteView();
        int width = r - l;
        if (content != null) {
            content.layout(0, 0, width, content.getMeasuredHeight());
        }
        if (delete != null) {
            // With a width of 1080 and a 200 px button, the button sits at 1080 to 1280 and comes
            // fully into view at scrollX 200.
            delete.layout(width, 0, width + delete.getMeasuredWidth(), delete.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                if (!SideSlipLayoutManager.getInstance().isCouldSwipe(this)) {
                    // Another row is open: the touch closes it and goes no further.
                    SideSlipLayoutManager.getInstance().closeOpenInstance();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A horizontal move past touchSlop takes the gesture from the children, and the
                // parent is told not to intercept, so it cannot take the gesture back.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // Moving the finger left scrolls right: lastX going from 300 to 280 adds 20 to
                    // scrollX, and the clamp keeps the result between 0 and menuWidth.
                    int x = getScrollX() + (int) (lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // The row settles by the halfway point: with a 200 px button, a release at
                    // scrollX 120 opens it, and a release at 100 or less closes it.
                    if (getScrollX() > menuWidth() / 2) {
                        openDeleteMenu();
                    } else {
                        closeDeleteMenu();
                    }
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
