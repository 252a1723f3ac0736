/*
 * Adds spacing between the cells of a grid RecyclerView. getItemOffsets reads the view's adapter
 * position and the GridLayoutManager's span count. It gives each inner column edge half a gap and
 * each outer edge none, and it puts a full gap above every row except the first. Because it casts
 * the layout manager, it works only on a RecyclerView that uses GridLayoutManager.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.towngrid;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenmevik.component.commonsdk.utils.DisplayUtil;

public class TownGridItemDecoration extends RecyclerView.ItemDecoration {
    int space ;
    Context context;

    public TownGridItemDecoration(Context mContext) {
        // space is the full gap in pixels returned by DisplayUtil.dp2px for 10, and it is fixed at
        // construction.
        space = DisplayUtil.dp2px(mContext, 10);

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int childCount = parent.getChildCount();
        int columnCount = layoutManager.getSpanCount();
        // Each neighbour contributes edgeSpace, so two adjacent cells end up 2 × edgeSpace apart.
        // With space 30 and 3 columns, position 0 gets (0,0,15,0), 1 gets (15,0,15,0), 2 gets
        // (15,0,0,0) and 4 gets (15,30,15,0). An odd space loses a pixel to integer division, for
        // example 25 gives 12 + 12.
        int edgeSpace = space / 2;

        if (position < columnCount) {//第1行

            // With a single column, column is always 0 and matches the first branch, so such cells
            // get only a right offset.
            int column = position % columnCount;
            if (column == 0) {
                outRect.set(0, 0, edgeSpace, 0);
            } else if (column == columnCount -1) {
                outRect.set(edgeSpace, 0, 0, 0);
            } else {
                outRect.set(edgeSpace, 0, edgeSpace, 0);
            }
        } else {//其余行

            int column = position % columnCount;
            if (column == 0) {
                outRect.set(0, space, edgeSpace, 0);
            } else if (column == columnCount -1) {
                outRect.set(edgeSpace, space, 0, 0);
            } else {
                outRect.set(edgeSpace, space, edgeSpace, 0);
            }
        }
    }
}
