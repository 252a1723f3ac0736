/*
 * Shows a tips dialog built from the dialog_fact_tips layout and passes taps on its two buttons to
 * a caller-supplied listener. init finds both buttons after the base init and makes the dialog
 * their click handler. onClick then picks the listener method by view id.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonres.dialog.NormalFullDialog;
import com.fenmevik.component.newstwo.R;

public class FactTipsDialog extends NormalFullDialog implements View.OnClickListener {

    private TextView cancle;

    private TextView affirm;

    private NormalFullDialogOnClickListener normalFullDialogOnClickListener;

    public FactTipsDialog(@NonNull Context context) {
        super(context);
    }

    public FactTipsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public int getLayout() {
        return 0;
    }

    @Override
    public View getContentView() {
        // Inflated with a null parent, so no container is used for the layout's root view.
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_fact_tips, null);
    }

    @Override
    protected void init(Context context) {
        super.init(context);

        cancle = findViewById(R.id.dialog_fact_tips_cancle);
        affirm = findViewById(R.id.dialog_fact_tips_affirm);

        cancle.setOnClickListener(this);
        affirm.setOnClickListener(this);
    }

    /**
     * Replaces any earlier listener; passing null makes both buttons do nothing here.
     */
    public void setOnClickListener(NormalFullDialogOnClickListener normalFullDialogOnClickListener) {
        this.normalFullDialogOnClickListener = normalFullDialogOnClickListener;
    }

    @Override
    public void onClick(View view) {

        // With no listener set, taps are ignored by this class.
        if (normalFullDialogOnClickListener == null)
            return;

        int id = view.getId();
        // Ids other than the two buttons call nothing.
        if (id == R.id.dialog_fact_tips_cancle) {
            normalFullDialogOnClickListener.cancle(view);
        } else if (id == R.id.dialog_fact_tips_affirm) {
            normalFullDialogOnClickListener.affirm(view);
        }

    }
}
