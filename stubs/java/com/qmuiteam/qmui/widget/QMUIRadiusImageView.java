// Stand-in for QMUI Android (com.qmuiteam.qmui.widget.QMUIRadiusImageView): an image view whose picture is drawn
// inside rounded corners (4dp).
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class QMUIRadiusImageView extends ImageView {

    private final Path mClip = new Path();
    private final RectF mBounds = new RectF();
    private final float mRadius;

    public QMUIRadiusImageView(Context context) {
        this(context, null);
    }

    public QMUIRadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is fixed at 4dp and attrs only goes on to ImageView, unlike QMUI, whose view
        // takes its corner radius from its layout attributes or from setCornerRadius.
        mRadius = 4 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mBounds.set(0, 0, getWidth(), getHeight());
        mClip.reset();
        mClip.addRoundRect(mBounds, mRadius, mRadius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
