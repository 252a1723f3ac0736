package com.fenmevik.component.commonsdk.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.text.DecimalFormat;

public class LikesUtil {

    /**
     * Returns empty for zero or negative counts, and counts up to 10000 print as is, e.g. 10000 ->
     * "10000". Above that they round up to one decimal, e.g. 25000 -> "2.5w".
     */
    public static String getLikesStr(int likesCount) {
        if (likesCount <= 0) return "";
        if (likesCount > 10000) {
            return new DecimalFormat("#.0").format(Math.ceil(likesCount / 1000.0) / 10) + "w";
        }
        return "" + likesCount;
    }

    /**
     * Same as getLikesStr, except zero or negative shows the placeholder "点赞", and counts above
     * 10000 round up to one decimal, e.g. 25000 -> "2.5w".
     */
    public static String getNotLoginedLikesStr(int likesCount) {
        if (likesCount <= 0) return "点赞";
        if (likesCount > 10000) {
            return new DecimalFormat("#.0").format(Math.ceil(likesCount / 1000.0) / 10) + "w";
        }
        return "" + likesCount;
    }

    /**
     * Shows thumbView, lifts it by topOffset dp and brings it back while scaling 0 -> maxScale ->
     * 0 over 1500 ms, then sets it GONE. Scale 0 at both ends keeps it unseen at start and finish.
     */
    public static void playLikeEffect(final View thumbView, int topOffset, float maxScale) {
        thumbView.setVisibility(View.VISIBLE);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(thumbView, "translationY", 0.0f, -DisplayUtil.dp2px(thumbView.getContext(), topOffset), 0.0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(thumbView, "scaleX", 0.0f, maxScale, 0.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(thumbView, "scaleY", 0.0f, maxScale, 0.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1500);
        animatorSet.play(translationY).with(scaleX).with(scaleY);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Android also calls this after a cancel, so the view ends up hidden either way.
                thumbView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animatorSet.start();
    }

    /**
     * Here translationY runs between absolute values: from top in raw pixels to topOffset
     * converted from dp, then back to top.
     */
    public static void playLikeEffect(final View thumbView, int top, int topOffset, float maxScale) {
        thumbView.setVisibility(View.VISIBLE);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(thumbView, "translationY", top, DisplayUtil.dp2px(thumbView.getContext(), topOffset), top);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(thumbView, "scaleX", 0.0f, maxScale, 0.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(thumbView, "scaleY", 0.0f, maxScale, 0.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1500);
        animatorSet.play(translationY).with(scaleX).with(scaleY);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                thumbView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animatorSet.start();
    }

}
