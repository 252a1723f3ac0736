/*
 * Inserts a gap before every item except the first, sized in dp and converted to pixels for each
 * item.
 */
package com.fenmevik.component.commonsdk.utils;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * <p>列表项间距：相邻两项之间留 space dp</p>
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 and NO_POSITION (-1, an item being removed) get no gap.
        if (parent.getChildAdapterPosition(view) <= 0) {
            return;
        }
        int px = DisplayUtil.dp2px(view.getContext(), space);
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Vertical LinearLayoutManagers, subclasses included, get the gap above; horizontal ones
        // and any other layout manager get it on the left.
        if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.VERTICAL) {
            outRect.top = px;
        } else {
            outRect.left = px;
        }
    }
}
