/*
 * A spacer View whose measured height always equals the status bar height, whatever height its
 * layout asks for, while its width follows the normal measure spec.
 */
package com.fenmevik.component.commonsdk.utils.statusbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * <p>占位 View：高度等于状态栏高度</p>
 */
public class StatusBarHeightView extends View {

    public StatusBarHeightView(Context context) {
        super(context);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // heightMeasureSpec is ignored; the height is 0 where StatusBarUtil finds no
        // status_bar_height dimension.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                StatusBarUtil.getStatusBarHeight(getContext()));
    }
}
