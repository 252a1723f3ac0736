/*
 * Builds the dialog that subclasses fill with wheels: initDialog() makes a vertical layout with a
 * horizontal wheel row above the 确定 button, and createPickerView() tags each wheel and adds it to
 * that row. initDialog() must run before createPickerView(), show() or dismiss(), which use the
 * row and the dialog it creates. Pressing the button calls the subclass's onConfirm() and then
 * closes the dialog.
 */
package com.fenmevik.component.commonpage.mvp.earlybroadcast.view.picker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.fenmevik.component.commonpage.mvp.earlybroadcast.view.view.PickerView;

/**
 * A bottom dialog of picker wheels side by side with a 确定 button. An Interceptor may adjust each
 * wheel as it is made.
 */
public abstract class BasePicker {
    protected final Context mContext;
    /**
     * Read in createPickerView(), so it must be set before the wheels are made if it is to affect
     * them.
     */
    protected Interceptor mInterceptor;
    private Dialog mDialog;
    private LinearLayout mWheels;

    protected BasePicker(Context context) {
        this.mContext = context;
    }

    protected PickerView createPickerView(Object tag) {
        PickerView pickerView = new PickerView(mContext);
        pickerView.setTag(tag);
        if (mInterceptor != null) {
            mInterceptor.intercept(pickerView);
        }
        // Width 0 with weight 1 gives every wheel an equal share of the row.
        mWheels.addView(pickerView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return pickerView;
    }

    protected void initDialog() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        mWheels = new LinearLayout(mContext);
        mWheels.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(mWheels);
        Button ok = new Button(mContext);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            onConfirm();
            mDialog.dismiss();
        });
        root.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog = new Dialog(mContext);
        mDialog.setContentView(root);
        // getWindow() may be null, so bottom placement and full width are applied only when a
        // window exists.
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    protected abstract void onConfirm();

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public interface Interceptor {
        void intercept(PickerView pickerView);
    }
}
