/*
 * Slides the last child down from above the layout and back, when there are at least two children.
 * A single offset from 0 to 1 drives it: applyOffset turns it into a vertical translation and
 * visibility and reports it to the listener, animateTo animates the offset from its current value,
 * and onLayout reapplies it once sizes are known. Opened or closed is reported only when an
 * animation finishes without being cancelled.
 */
package com.fenmevik.component.commonres.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A layout whose last child is a drawer that drops down from the top over the other children.
 * The drawer starts closed; open and close slide it, reporting the slide offset (0 closed, 1 open).
 */
public class VerticalDrawerLayout extends FrameLayout {

    private static final long DURATION = 250;

    private DrawerListener mDrawerListener;
    private float mOffset = 0f;
    private ValueAnimator mAnimator;

    public VerticalDrawerLayout(Context context) {
        this(context, null);
    }

    public VerticalDrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * With fewer than two children there is no drawer: offsets are still stored, but nothing moves
     * and no callbacks fire.
     */
    private View getDrawerView() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The drawer's height is only known after layout, and a relayout would otherwise leave a
        // stale translation.
        applyOffset(mOffset);
    }

    private void applyOffset(float offset) {
        mOffset = offset;
        View drawer = getDrawerView();
        if (drawer == null) return;
        // Offset 0 puts the drawer a full height above its place, 1 at its place; 0.5 with height
        // 400 gives -200.
        drawer.setTranslationY(-drawer.getHeight() * (1 - offset));
        drawer.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        if (mDrawerListener != null) mDrawerListener.onDrawerSlide(drawer, offset);
    }

    private void animateTo(final float target) {
        // Cancelling the running animation first lets a reversed open or close continue from the
        // current offset instead of jumping.
        if (mAnimator != null) mAnimator.cancel();
        final View drawer = getDrawerView();
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(DURATION);
        mAnimator.addUpdateListener(animation -> applyOffset((float) animation.getAnimatedValue()));
        mAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            // Cancel is followed by onAnimationEnd, so this flag keeps an interrupted animation
            // from reporting opened or closed.
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (mCanceled || mDrawerListener == null || drawer == null) return;
                if (target == 1f) mDrawerListener.onDrawerOpened(drawer);
                else mDrawerListener.onDrawerClosed(drawer);
            }
        });
        mAnimator.start();
    }

    public boolean isDrawerOpen() {
        return mOffset == 1f;
    }

    public void openDrawerView() {
        animateTo(1f);
    }

    public void closeDrawer() {
        animateTo(0f);
    }

    public void setDrawerListener(DrawerListener listener) {
        mDrawerListener = listener;
    }

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    /**
     * A DrawerListener with empty methods, to override only what is needed.
     */
    public static class SimpleDrawerListener implements DrawerListener {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
        }

        @Override
        public void onDrawerOpened(View drawerView) {
        }

        @Override
        public void onDrawerClosed(View drawerView) {
        }
    }
}
