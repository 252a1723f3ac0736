package com.fenmevik.component.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.fenmevik.component.commonres.R;

/**
 * A dialog without title that fills the screen width. Subclasses give their content through
 * getLayout() (a layout id, or 0) or else getContentView(); init(Context) runs from the
 * constructor after the content is set, so subclasses look their views up there.
 */
public abstract class NormalFullDialog extends Dialog {

    protected Context mContext;

    public NormalFullDialog(@NonNull Context context) {
        this(context, R.style.common_NormalFullDialog);
    }

    public NormalFullDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected void init(Context context) {
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getLayout() != 0) {
            setContentView(getLayout());
        } else {
            setContentView(getContentView());
        }
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public abstract View getContentView();

    public abstract int getLayout();

    /**
     * The two buttons of a confirm dialog.
     */
    public interface NormalFullDialogOnClickListener {
        void cancle(View view);

        void affirm(View view);
    }
}
