/*
 * Adds a gap around grid items and fills it with colour. getItemOffsets reserves space on each
 * side. onDraw, which draws before the items, paints strips into whatever insets the layout
 * manager reports for each visible child.
 */
package com.fenmevik.component.newstwo.mvp.list.twocol;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing for the grid lists: each item gets a gap of spaceDp on the sides that
 * getItemSidesIsHaveOffsets marks (left, top, right, bottom), painted in the given colour.
 */
public class TwoColGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final Paint paint = new Paint();

    public TwoColGridItemDecoration(Context context, int spaceDp, int color) {
        // Converts dp to px, rounded to nearest: 8 dp at density 2.75 gives 22.0 + 0.5 = 22.5,
        // truncated to 22.
        this.space = (int) (spaceDp * context.getResources().getDisplayMetrics().density + 0.5f);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Which sides of the item at position get the gap: {left, top, right, bottom}.
     */
    public boolean[] getItemSidesIsHaveOffsets(int position) {
        // By default every side gets a gap, so two neighbouring items end up 2 × space apart while
        // outer edges get space once. Override this method to choose the sides per position.
        return new boolean[]{true, true, true, true};
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items without an adapter position, such as ones being removed, get no offsets and never
        // reach getItemSidesIsHaveOffsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean[] sides = getItemSidesIsHaveOffsets(position);
        outRect.set(sides[0] ? space : 0, sides[1] ? space : 0, sides[2] ? space : 0, sides[3] ? space : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // One Rect is reused; this call overwrites it with this child's decoration insets.
            layoutManager.calculateItemDecorationsForChild(child, offsets);
            int left = child.getLeft(), top = child.getTop(), right = child.getRight(), bottom = child.getBottom();
            // The side strips span from top - offsets.top to bottom + offsets.bottom, covering the
            // corners. The top and bottom strips span only the child's width, so each corner is
            // painted once.
            c.drawRect(left - offsets.left, top - offsets.top, left, bottom + offsets.bottom, paint);
            c.drawRect(right, top - offsets.top, right + offsets.right, bottom + offsets.bottom, paint);
            c.drawRect(left, top - offsets.top, right, top, paint);
            c.drawRect(left, bottom, right, bottom + offsets.bottom, paint);
        }
    }
}
