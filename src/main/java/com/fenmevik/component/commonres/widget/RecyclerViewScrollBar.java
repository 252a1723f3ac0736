/*
 * Draws a horizontal scroll indicator for a bound RecyclerView. Scroll and layout-change listeners
 * both call update, which reads the list's horizontal range, extent and offset, stores them as a
 * size ratio and a position fraction, hides the bar when everything fits, and asks for a redraw;
 * onDraw turns the two fractions into the thumb rectangle.
 */
package com.fenmevik.component.commonres.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A thin horizontal bar under a horizontal RecyclerView: a grey track with a coloured thumb that
 * shows how much of the list is visible and where it is scrolled to.
 */
public class RecyclerViewScrollBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Visible share of the list; 1 means all content fits.
     */
    private float ratio = 1f;
    /**
     * Scroll position as a fraction of the scrollable distance, 0 at the start and 1 at the end.
     */
    private float offset = 0f;

    public RecyclerViewScrollBar(Context context) {
        this(context, null);
    }

    public RecyclerViewScrollBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewScrollBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        thumbPaint.setColor(Color.parseColor("#3990E5"));
    }

    public void bindRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                update(rv);
            }
        });
        // New data or a resize changes the range without a scroll event, so the bar recomputes on
        // layout changes too.
        recyclerView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> update(recyclerView));
    }

    private void update(RecyclerView rv) {
        int range = rv.computeHorizontalScrollRange();
        int extent = rv.computeHorizontalScrollExtent();
        int scroll = rv.computeHorizontalScrollOffset();
        // Nothing to scroll: a full-width thumb at the start, and the bar is hidden below.
        if (range <= 0 || range <= extent) {
            ratio = 1f;
            offset = 0f;
        } else {
            // E.g. range 3000, extent 1000, scroll 500: ratio 1/3, offset 500/2000 = 0.25.
            ratio = (float) extent / range;
            offset = (float) scroll / (range - extent);
        }
        setVisibility(ratio >= 1f ? INVISIBLE : VISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2;
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        float thumbWidth = w * ratio;
        // The thumb travels over the width left beside it; width 300 with the numbers above gives
        // a thumb 100 wide at left 50.
        float left = (w - thumbWidth) * offset;
        rect.set(left, 0, left + thumbWidth, h);
        canvas.drawRoundRect(rect, radius, radius, thumbPaint);
    }
}
