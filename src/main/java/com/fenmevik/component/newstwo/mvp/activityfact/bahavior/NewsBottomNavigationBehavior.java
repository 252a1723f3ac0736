/*
 * Slides a bottom view off the bottom of its CoordinatorLayout parent when the user drags content
 * upward, and slides it back when they drag downward. onStartNestedScroll measures the slide
 * distance once and accepts only vertical scrolls. onNestedPreScroll then picks hide or show from
 * the sign of dy, but only for touch scrolls. hide and show run 500 ms property animations. They
 * share viewY and the isAnimate flag, which keeps a new animation from starting while one is
 * running.
 */
package com.fenmevik.component.newstwo.mvp.activityfact.bahavior;

import android.animation.Animator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

public class NewsBottomNavigationBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * One shared interpolator, so hiding and showing ease the same way.
     */
    private static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    /**
     * Distance from the view's top to the parent's bottom, which is the translation that pushes
     * the view fully off-screen; it stays 0 until it is measured while the view is visible, e.g.
     * parent height 1920 and child y 1776 give viewY 144.
     */
    private float viewY;
    /**
     * Set when an animation starts and cleared when it ends, so scroll events during a slide don't
     * start a second one.
     */
    private boolean isAnimate;

    //需要有个此构造参，不然报错。
    public NewsBottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes, int type) {
        if (child.getVisibility() == View.VISIBLE && viewY == 0) {
            viewY = coordinatorLayout.getHeight() - child.getY();//注意不能用getTranslationY，因为hide时已经设置过一次了，后面设置show时会有问题。
        }
        // Only vertical scrolls are accepted, so horizontal scrolls never reach onNestedPreScroll.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Only finger-driven scroll steps toggle the view; non-touch steps are ignored.
        if (type == ViewCompat.TYPE_TOUCH) {
            // Positive dy means the finger moves up; the visibility check keeps an already hidden
            // view from being hidden again.
            if (dy > 0 && !isAnimate && child.getVisibility() == View.VISIBLE) {
                hide(child);
            } else if (dy < 0 && !isAnimate & child.getVisibility() == View.INVISIBLE) {
                show(child);
            }
        }
    }

    /**
     * Slides the view down by viewY and marks it INVISIBLE at the end, which is the state
     * onNestedPreScroll requires before it allows show.
     */
    private void hide(View v) {
        ViewPropertyAnimator animator = v.animate().translationY(viewY).setInterpolator(INTERPOLATOR).setDuration(500);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimate = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                v.setVisibility(View.INVISIBLE);
                isAnimate = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled hide turns into a show, so the view doesn't stay part-way
                // off-screen.
                show(v);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();

    }

    /**
     * Slides the view back to translation 0, its laid-out position; visibility is restored at the
     * start so the view can be seen while it moves.
     */
    private void show(View v) {
        ViewPropertyAnimator animator = v.animate().translationY(0).setInterpolator(INTERPOLATOR).setDuration(500);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                v.setVisibility(View.VISIBLE);
                isAnimate = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimate = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled show falls back to hiding the view.
                hide(v);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();

    }
}
