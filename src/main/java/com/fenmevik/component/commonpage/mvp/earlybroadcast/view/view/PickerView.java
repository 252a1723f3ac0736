package com.fenmevik.component.commonpage.mvp.earlybroadcast.view.view;

import android.content.Context;
import android.os.Build;
import android.widget.NumberPicker;

/**
 * One wheel of a picker (year, month, day ...). Its tag holds the wheel's type.
 */
public class PickerView extends NumberPicker {
    private int visibleItemCount = 3;

    public PickerView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * The platform wheel always shows three rows; the count is kept for callers that read it.
     */
    public void setVisibleItemCount(int visibleItemCount) {
        this.visibleItemCount = visibleItemCount;
    }

    public int getVisibleItemCount() {
        return visibleItemCount;
    }

    public void setIsCirculation(boolean circulation) {
        setWrapSelectorWheel(circulation);
    }

    /**
     * The selected row's colour; the platform wheel draws all rows in it.
     */
    public void setColor(int selectedColor, int normalColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextColor(selectedColor);
        }
    }
}
