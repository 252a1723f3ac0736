package com.fenmevik.component.commonpage.mvp.dialog;

import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.View;
import android.view.ViewGroup;

/**
 * A bottom sheet that opens fully expanded and reaches from topOffset pixels below the top of the
 * screen to its bottom. behavior is the sheet's behaviour, set once the sheet shows (onStart).
 */
public class BaseFullBottomSheetFragment extends BottomSheetDialogFragment {

    protected BottomSheetBehavior<View> behavior;

    private int topOffset = 0;

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog == null) {
            return;
        }
        View bottomSheet = dialog.findViewById(android.support.design.R.id.design_bottom_sheet);
        if (bottomSheet == null) {
            return;
        }
        int height = getResources().getDisplayMetrics().heightPixels - topOffset;
        ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
        params.height = height;
        bottomSheet.setLayoutParams(params);
        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setPeekHeight(height);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
