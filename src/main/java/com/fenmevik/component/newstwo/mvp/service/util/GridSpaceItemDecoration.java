/*
 * Computes each cell's insets from its adapter position alone. The horizontal gap is split between
 * neighbouring cells so that every column keeps the same width.
 */
package com.fenmevik.component.newstwo.mvp.service.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps between the cells of a grid with spanCount columns: rowSpacing between rows,
 * columnSpacing between columns, none on the outer edges.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int rowSpacing;
    private final int columnSpacing;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // RecyclerView returns NO_POSITION (-1) for a view whose item is being removed, and no
        // offsets are added for it.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // With spanCount 3 and columnSpacing 30, columns 0, 1 and 2 get left 0, 10, 20 and right
        // 20, 10, 0. Each gap between neighbours adds up to 30.
        outRect.left = column * columnSpacing / spanCount;
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
        // Only the first spanCount positions skip the top gap, which holds when every item fills
        // one span.
        if (position >= spanCount) {
            outRect.top = rowSpacing;
        }
    }
}
