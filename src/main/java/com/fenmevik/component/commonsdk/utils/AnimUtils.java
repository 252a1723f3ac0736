package com.fenmevik.component.commonsdk.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * <p>选中标签的缩放动画</p>
 */
public class AnimUtils {

    /**
     * Briefly enlarges the newly selected tab title and brings it back to its size.
     */
    public static void changeTabSelect(View view) {
        if (view == null) {
            return;
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f, 1f));
        set.setDuration(300);
        set.start();
    }
}
