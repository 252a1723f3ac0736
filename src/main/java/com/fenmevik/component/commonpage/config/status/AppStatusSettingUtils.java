package com.fenmevik.component.commonpage.config.status;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;

/**
 * Puts the top bar that the layout template gives a bottom tab (a StatusBarView) at the top of a
 * tab page whose root is a LinearLayout. Without a template for that tab the page keeps its own.
 */
public class AppStatusSettingUtils {

    public static void setTopStyle(Fragment fragment, int bgColor, int position) {
        if (fragment == null || !(fragment.getView() instanceof LinearLayout)) {
            return;
        }
        LinearLayout root = (LinearLayout) fragment.getView();
        if (root.getChildCount() > 0 && root.getChildAt(0) instanceof StatusBarView) {
            root.removeViewAt(0);
        }
        LayoutConfigEntity2.Status status = ViewStyleUtil.getStatus(position);
        if (status == null) {
            return;
        }
        StatusBarView statusBarView = new StatusBarView(root.getContext());
        statusBarView.setBackgroundColor(bgColor);
        statusBarView.setStatus(status);
        root.addView(statusBarView, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
