/*
 * Shows a full-screen, non-cancellable prompt with a close button and an action button whose tap
 * is passed to a listener the caller registers. The layout is inflated once in the constructor and
 * bound through ButterKnife, which attaches onViewClick to both buttons; setText can then replace
 * the tip and button labels.
 */
package com.fenmevik.component.mine.mvp.wallet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenmevik.component.mine.R;

public class ApproveDialog extends Dialog {
    private TextView tip_approve, go_approve;
    private ApproveItemClickListener approveItemClickListener;

    public ApproveDialog(@NonNull Context context) {
        this(context, -1);
    }

    public ApproveDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.FullScreenDialog);
        init(context);
    }

    private void init(Context context) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_approve, null);
        // Binding before the view is attached works because ButterKnife looks the buttons up
        // inside dialogView itself.
        ButterKnife.bind(this, dialogView);
        Window window = getWindow();
        window.setContentView(dialogView);
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (null != layoutParams) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }

        }
        // Back press and outside touches cannot dismiss the dialog, so apart from code calling
        // dismiss, the close button is the only way out.
        setCancelable(false);
        tip_approve = dialogView.findViewById(R.id.tip_approve);
        go_approve = dialogView.findViewById(R.id.go_approve);
    }

    @OnClick({R.id.close, R.id.go_approve})
    public void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.close:
                this.dismiss();
                break;
            case R.id.go_approve:
                // Tapping the action button does not dismiss the dialog; the listener decides what
                // happens, and with no listener set the tap does nothing.
                if (null != approveItemClickListener) {
                    approveItemClickListener.goApproveClick(view);
                }
                break;
        }

    }

    public void setText(String tip, String button) {
        // Empty or null arguments keep the layout's existing text, so either label can be changed
        // on its own.
        if (!TextUtils.isEmpty(tip)) {
            tip_approve.setText(tip);
        }
        if (!TextUtils.isEmpty(button)) {
            go_approve.setText(button);
        }
    }

    public void setApproveItemClickListener(ApproveItemClickListener approveItemClickListener) {
        this.approveItemClickListener = approveItemClickListener;
    }

    public interface ApproveItemClickListener {
        void goApproveClick(View view);
    }
}
