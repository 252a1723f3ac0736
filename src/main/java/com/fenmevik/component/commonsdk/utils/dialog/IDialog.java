/*
 * Minimal dialog contract exposing its Context and dismissal, with nested callbacks for dismissal,
 * button clicks and child-view binding, each handed the dialog itself so a handler can dismiss it.
 */
package com.fenmevik.component.commonsdk.utils.dialog;

import android.content.Context;
import android.view.View;

public interface IDialog {

    /**
     * 返回当前上下文
     **/
    Context getContext();

    /**
     * 关闭弹出框
     */
    void dismiss();

    /**
     * 监听弹出框关闭
     */
    interface OnDismissListener {

        void onDismiss(IDialog iDialog);
    }

    /**
     * 弹出框按钮单击
     */
    interface OnClickListener {

        void onClick(IDialog iDialog);
    }


    /**
     * 弹出框绑定布局
     */
    interface OnBuildListener {

        void onBuildChildView(IDialog builder, View view, int layoutRes);
    }
}
