// Stand-in for com.google.android:flexbox's FlexboxLayoutManager for the support RecyclerView (only the androidx
// build is served). Lays items out left to right in rows, wrapping onto a new row when the next item does not fit;
// with AlignItems.STRETCH every item takes its row's height. Scrolls vertically.
package com.google.android.flexbox;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    private int flexDirection = FlexDirection.ROW;
    private int flexWrap = FlexWrap.WRAP;
    /**
     * Stored but never read here: items always pack from the start of a row, while the library
     * spreads them along each line as justifyContent says.
     */
    private int justifyContent = JustifyContent.FLEX_START;
    private int alignItems = AlignItems.FLEX_START;
    private int contentHeight;
    private int scrollOffset;

    public FlexboxLayoutManager(Context context) {
    }

    /**
     * Only ROW is laid out: any other direction still gives left-to-right rows and just turns off
     * vertical scrolling, whereas the library lays items out along the direction given.
     */
    public void setFlexDirection(int flexDirection) {
        this.flexDirection = flexDirection;
        requestLayout();
    }

    public void setFlexWrap(int flexWrap) {
        this.flexWrap = flexWrap;
        requestLayout();
    }

    public void setJustifyContent(int justifyContent) {
        this.justifyContent = justifyContent;
        requestLayout();
    }

    public void setAlignItems(int alignItems) {
        this.alignItems = alignItems;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every item is bound, measured and placed on each pass, off-screen ones too; the
        // library's manager fills only around the visible area and recycles the rest.
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (count == 0) {
            contentHeight = 0;
            scrollOffset = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        List<View> views = new ArrayList<>();
        List<Rect> frames = new ArrayList<>();
        int lineStart = 0;
        for (int i = 0; i < count; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            if (flexWrap == FlexWrap.WRAP && x > left && x + w > right) {
                stretch(views, frames, lineStart, lineHeight);
                lineStart = views.size();
                y += lineHeight;
                x = left;
                lineHeight = 0;
            }
            views.add(child);
            frames.add(new Rect(x, y, x + w, y + h));
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        stretch(views, frames, lineStart, lineHeight);
        contentHeight = y + lineHeight + getPaddingBottom();
        int maxScroll = getHeight() > 0 ? Math.max(0, contentHeight - getHeight()) : 0;
        scrollOffset = Math.min(scrollOffset, maxScroll);
        for (int i = 0; i < views.size(); i++) {
            Rect f = frames.get(i);
            layoutDecoratedWithMargins(views.get(i), f.left, f.top - scrollOffset, f.right, f.bottom - scrollOffset);
        }
    }

    private void stretch(List<View> views, List<Rect> frames, int from, int lineHeight) {
        if (alignItems != AlignItems.STRETCH) {
            return;
        }
        for (int i = from; i < views.size(); i++) {
            Rect f = frames.get(i);
            if (f.height() < lineHeight) {
                View child = views.get(i);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                Rect insets = new Rect();
                calculateItemDecorationsForChild(child, insets);
                int height = lineHeight - lp.topMargin - lp.bottomMargin - insets.top - insets.bottom;
                child.measure(View.MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(Math.max(0, height), View.MeasureSpec.EXACTLY));
                f.bottom = f.top + lineHeight;
            }
        }
    }

    @Override
    public boolean canScrollVertically() {
        return flexDirection == FlexDirection.ROW;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        int maxScroll = Math.max(0, contentHeight - getHeight());
        int target = Math.max(0, Math.min(maxScroll, scrollOffset + dy));
        int consumed = target - scrollOffset;
        offsetChildrenVertical(-consumed);
        scrollOffset = target;
        return consumed;
    }
}
