/*
 * Draws a one-dp rectangle outline over the normal text rendering. The stroke colour is taken from
 * the current text colour on each draw, so changing the text colour also recolours the border.
 */
package com.fenmevik.component.newstwo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text view framed by a thin border in its own text colour, used for tag labels.
 */
public class TextViewBorder extends AppCompatTextView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextViewBorder(Context context) {
        this(context, null);
    }

    public TextViewBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        // density is pixels per dp, so the stroke is 1dp wide, for example 3px on a density-3.0
        // screen.
        borderPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        borderPaint.setColor(getCurrentTextColor());
        // A stroke is centred on its path, so insetting by half its width keeps the whole line
        // inside the view. With 3px, the rectangle runs from 1.5 to width minus 1.5.
        float half = borderPaint.getStrokeWidth() / 2;
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, borderPaint);
    }
}
