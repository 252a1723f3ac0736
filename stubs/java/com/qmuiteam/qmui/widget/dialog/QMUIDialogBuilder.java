// Stand-in for QMUI Android (com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder): the common part of the dialog
// builders (title, actions, cancel behaviour) and the dialog's frame.
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.R;

import java.util.ArrayList;
import java.util.List;

public abstract class QMUIDialogBuilder<T extends QMUIDialogBuilder> {

    private final Context mContext;
    private String mTitle;
    private final List<QMUIDialogAction> mActions = new ArrayList<>();
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;

    public QMUIDialogBuilder(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    @SuppressWarnings("unchecked")
    public T setTitle(String title) {
        mTitle = title;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addAction(CharSequence text, QMUIDialogAction.ActionListener listener) {
        mActions.add(new QMUIDialogAction(text, listener));
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
        return (T) this;
    }

    public QMUIDialog create() {
        return create(R.style.QMUI_Dialog);
    }

    public QMUIDialog create(int style) {
        final QMUIDialog dialog = new QMUIDialog(mContext, style);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setMinimumWidth(dp(280));
        root.setPadding(dp(24), dp(20), dp(24), dp(8));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);
        if (!TextUtils.isEmpty(mTitle)) {
            TextView title = new TextView(mContext);
            title.setText(mTitle);
            title.setTextColor(Color.BLACK);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setPadding(0, 0, 0, dp(12));
            root.addView(title);
        }
        onCreateContent(dialog, root);
        LinearLayout actions = new LinearLayout(mContext);
        actions.setOrientation(LinearLayout.HORIZONTAL);
        actions.setGravity(Gravity.END);
        actions.setPadding(0, dp(12), 0, 0);
        for (int i = 0; i < mActions.size(); i++) {
            final int index = i;
            final QMUIDialogAction action = mActions.get(i);
            TextView button = new TextView(mContext);
            button.setText(action.getText());
            // The buttons' colour, size and padding are fixed values in this stub, unlike QMUI,
            // which takes its dialog's look from theme attributes.
            button.setTextColor(Color.parseColor("#1E88E5"));
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            button.setPadding(dp(14), dp(10), dp(14), dp(10));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (action.getListener() != null) {
                        action.getListener().onClick(dialog, index);
                    }
                }
            });
            actions.addView(button);
        }
        root.addView(actions, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        dialog.setCancelable(mCancelable);
        dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        return dialog;
    }

    protected abstract void onCreateContent(QMUIDialog dialog, LinearLayout parent);

    protected int dp(float dp) {
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
