/*
 * Callback that lets the town tag list be reordered by dragging, with onMove shifting the dragged
 * item through the adapter's list and notifying the adapter. Swiping is never allowed and
 * long-press drag is off. A drag therefore starts only when the owner calls
 * ItemTouchHelper.startDrag on a row.
 */
package com.fenmevik.component.newstwo.mvp.townbyqingtian;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;

import java.util.Collections;
import java.util.List;

/**
 * Drag-to-reorder for the town tags. Items move only while isEdit is true; a move swaps the
 * adapter's data in place so the new order can be read back from getData().
 */
public class TownRecyclerviewItemTouchHelper extends ItemTouchHelper.Callback {
    /**
     * Read on every getMovementFlags call, so toggling it affects the next drag without rebuilding
     * the helper.
     */
    public boolean isEdit;
    private final BaseRecyclerAdapter adapter;

    public TownRecyclerviewItemTouchHelper(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (!isEdit) {
            // Zero flags for both drag and swipe leaves the row fixed.
            return makeMovementFlags(0, 0);
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        List data = adapter.getData();
        // Rejects positions the adapter no longer knows (NO_POSITION is -1) or that fall outside
        // the list. Returning false tells the helper the move did not happen.
        if (from < 0 || to < 0 || data == null || from >= data.size() || to >= data.size()) {
            return false;
        }
        // Adjacent swaps carry the item step by step and shift the items in between by one. For
        // example, moving 1 to 4 in [A,B,C,D,E] gives [A,C,D,E,B], the same as remove-and-insert.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
        // Uses the original positions, which match the single move just applied to the list.
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }
}
