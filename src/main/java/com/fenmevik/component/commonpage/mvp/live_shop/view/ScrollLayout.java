/*
 * Each toggle cancels the running animator before starting a new one. A cancelled animator reports
 * no end status, so the listener only sees the status of toggles whose slide ran to the end.
 * Opening never makes the layout visible; only closing changes visibility, by setting it GONE.
 */
package com.fenmevik.component.commonpage.mvp.live_shop.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A panel that slides up over the live page (vote, lottery, shop web pages). toggle(STATUS_OPENED)
 * slides its content in from the bottom, toggle(STATUS_CLOSED) slides it out and hides the layout.
 * The listener gets the progress (percent 0-100, alpha 0-255) while it moves and the status at the
 * end.
 */
public class ScrollLayout extends FrameLayout {
    /**
     * Any status other than STATUS_OPENED is treated as closing.
     */
    public static final int STATUS_OPENED = 0;
    public static final int STATUS_CLOSED = 2;

    private OnScrollChangedListener onScrollChangedListener;
    private ValueAnimator animator;

    public ScrollLayout(Context context) {
        super(context);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.onScrollChangedListener = listener;
    }

    public void toggle(int status) {
        if (animator != null) {
            animator.cancel();
        }
        final boolean open = status == STATUS_OPENED;
        // Before layout getHeight() is 0, so the screen height in pixels is used instead.
        final int height = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
        // The slide starts from the first child's current offset, so reversing mid-slide continues
        // from where it is. With no children it starts from the end opposite the target.
        float from = getChildCount() > 0 ? getChildAt(0).getTranslationY() : (open ? height : 0);
        float to = open ? 0 : height;
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(250);
        animator.addUpdateListener(animation -> {
            float y = (float) animation.getAnimatedValue();
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setTranslationY(y);
            }
            // percent runs from 0 at full offset to 100 at rest. For example, height 1000 and y
            // 250 give percent 75 and alpha 75*255/100 = 191. When closing, it falls from 100 to
            // 0.
            int percent = (int) (100 * (1 - y / height));
            if (onScrollChangedListener != null) {
                onScrollChangedListener.onScrollProgress(percent, percent * 255 / 100);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // This flag is per animator. cancel() still triggers onAnimationEnd, so the flag stops
            // a replaced slide from hiding the layout or reporting its status.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                if (!open) {
                    setVisibility(View.GONE);
                }
                if (onScrollChangedListener != null) {
                    onScrollChangedListener.onScrollChange(status);
                }
            }
        });
        animator.start();
    }

    public interface OnScrollChangedListener {
        void onScrollChange(int status);

        void onScrollProgress(int percent, int alpha);
    }
}
