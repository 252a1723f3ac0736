package com.fenmevik.component.mine.mvp.history2.decoration;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * Draws the drawable set by setDrawable between the rows (orientation 1 = vertical) or columns of
 * a list.
 */
public class GridItemDecoration extends DividerItemDecoration {

    public GridItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
