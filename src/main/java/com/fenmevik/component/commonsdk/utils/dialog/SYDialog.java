/*
 * A Dialog created only through its Builder, which collects a layout resource, a screen-width
 * share, gravity, dim amount and the two cancel flags. show() inflates the layout, lets an
 * OnBuildListener bind the inflated view, shows the dialog, and only after that rewrites the
 * window's background, width, gravity and dim. The window attributes are therefore set on a dialog
 * that is already showing.
 */
package com.fenmevik.component.commonsdk.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * <p>通用弹出框：由 Builder 给出布局、宽度、位置、背景变暗程度与可否取消</p>
 */
public class SYDialog extends Dialog implements IDialog {

    /**
     * Private, so instances come only from Builder.show().
     */
    private SYDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private int layoutRes;
        /**
         * 1 means the full screen width.
         */
        private float screenWidthP = 1f;
        /**
         * Stays 0 (Gravity.NO_GRAVITY) unless setGravity is called.
         */
        private int gravity;
        /**
         * By default the screen behind is dimmed by half.
         */
        private float dimAmount = 0.5f;
        private boolean cancelable = true;
        private boolean cancelableOutSide = true;
        private OnBuildListener buildListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDialogView(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /** Width as a share of the screen width (0 to 1). */
        public Builder setScreenWidthP(float screenWidthP) {
            this.screenWidthP = screenWidthP;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** How much the screen behind dims (0 to 1). */
        public Builder setWindowBackgroundP(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelableOutSide(boolean cancelableOutSide) {
            this.cancelableOutSide = cancelableOutSide;
            return this;
        }

        public Builder setBuildChildListener(OnBuildListener buildListener) {
            this.buildListener = buildListener;
            return this;
        }

        /** Builds the dialog, binds its layout through the build listener and shows it. */
        public SYDialog show() {
            SYDialog dialog = new SYDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Inflated with a null parent, so layout params on the layout's root are ignored; the
            // width is set from screenWidthP instead.
            View view = LayoutInflater.from(context).inflate(layoutRes, null);
            dialog.setContentView(view);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelableOutSide);
            if (buildListener != null) {
                // Runs before show(), so the listener binds views on a dialog that is not yet
                // visible; without a listener the layout is shown as inflated.
                buildListener.onBuildChildView(dialog, view, layoutRes);
            }
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the layout's own background show without
                // the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = window.getAttributes();
                // Screen width times the share, truncated to int: e.g. 1080 px at 0.8 gives 864.
                params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * screenWidthP);
                params.gravity = gravity;
                params.dimAmount = dimAmount;
                window.setAttributes(params);
                // FLAG_DIM_BEHIND makes dimAmount take effect: 0 leaves the screen behind as it
                // is, 1 makes it fully dark.
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            return dialog;
        }
    }
}
