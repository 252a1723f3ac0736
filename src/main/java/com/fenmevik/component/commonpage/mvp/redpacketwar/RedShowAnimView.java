/*
 * Plays a two-stage fly-to animation on a single image inside a transparent layout. startAnim
 * shows the view and scales the image up about its centre to scale over duration. When that ends,
 * a set shrinks it back to normal size while moving it onto a target view's screen position, both
 * over duration / 2, and then hides the whole view. The caller's listener hears only the second
 * stage, and on its end the view is already hidden.
 */
package com.fenmevik.component.commonpage.mvp.redpacketwar;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenmevik.component.commonpage.R;

public class RedShowAnimView extends RelativeLayout {
    /**
     * Found in the inflated layout; getImageView lets callers set what it shows.
     */
    private ImageView imageView;


    public RedShowAnimView(Context context) {
        super(context);
        init();
    }

    public RedShowAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RedShowAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RedShowAnimView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Attaches the layout to this view, so anim_view is found among its children.
        LayoutInflater.from(getContext()).inflate(R.layout.commonpage_red_show_anim_view, this, true);
        imageView = findViewById(R.id.anim_view);
        setBackgroundColor(Color.TRANSPARENT);
    }


    /**
     * roomLoveIcon must be laid out on screen when the first stage ends; animationListener may be
     * null.
     */
    public void startAnim(float scale, long duration, View roomLoveIcon, Animation.AnimationListener animationListener) {
        setVisibility(VISIBLE);

        ScaleAnimation scaleAnim = new ScaleAnimation(1f, scale, 1f, scale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(duration);


        scaleAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // false lets each child keep its own interpolator.
                AnimationSet animationSet = new AnimationSet(false);

                ScaleAnimation scaleToSmall = new ScaleAnimation(scale, 1f, scale, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                // Each second-stage part takes half the first stage, e.g. 1000 ms then 500 ms.
                scaleToSmall.setDuration(duration / 2);
                animationSet.addAnimation(scaleToSmall);

                // Positions are read only when the first stage ends, so they reflect where the
                // icon is at that moment.
                int[] iconLocation = new int[2];
                roomLoveIcon.getLocationOnScreen(iconLocation);
                int[] selfLocation = new int[2];
                imageView.getLocationOnScreen(selfLocation);

                // Offset between top-left corners in pixels, e.g. an icon at (100, 1800) and the
                // image at (400, 900) give (-300, 900).
                float distanceX = iconLocation[0] - selfLocation[0];
                float distanceY = iconLocation[1] - selfLocation[1];


                TranslateAnimation translateAnimation = new TranslateAnimation(0, distanceX, 0, distanceY);
                translateAnimation.setDuration(duration / 2);
                animationSet.addAnimation(translateAnimation);

                animationSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        if (animationListener != null) {
                            animationListener.onAnimationStart(animation);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Hidden before the caller hears the end; the next startAnim makes it
                        // visible again.
                        setVisibility(GONE);
                        if (animationListener != null) {
                            animationListener.onAnimationEnd(animation);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        if (animationListener != null) {
                            animationListener.onAnimationRepeat(animation);
                        }
                    }
                });

                imageView.startAnimation(animationSet);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Only the first stage starts here; the second is built inside its end callback.
        imageView.startAnimation(scaleAnim);
    }

    public ImageView getImageView() {
        return imageView;
    }
}
