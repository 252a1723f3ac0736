// Stand-in for me.panpf:sketch's SketchImageView (not served): an ImageView that shows an image from a URI through
// the served Glide and, when zoom is enabled, scales with a two-finger pinch.
package me.panpf.sketch;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.bumptech.glide.Glide;

public class SketchImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private boolean zoomEnabled;
    private final ScaleGestureDetector scaleDetector;

    public SketchImageView(Context context) {
        this(context, null);
    }

    public SketchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SketchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Zoom here only scales the whole view about its centre, between 1x and 4x; the
                // library's zoomer also pans and zooms on double tap.
                float scale = Math.max(1f, Math.min(MAX_SCALE, getScaleX() * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
        if (!zoomEnabled) {
            setScaleX(1f);
            setScaleY(1f);
        }
    }

    public void displayImage(String uri) {
        Glide.with(getContext()).load(uri).into(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomEnabled) {
            scaleDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
