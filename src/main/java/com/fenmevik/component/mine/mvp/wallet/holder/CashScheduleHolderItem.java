package com.fenmevik.component.mine.mvp.wallet.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CashScheduleHolderItem extends RecyclerView.ViewHolder {

    @BindView(2131428234)
    public TextView title;
    @BindView(2131427517)
    public TextView creat_time;
    @BindView(2131427403)
    public TextView amount_size;

    /**
     * Binds the three TextViews once when the holder is created, so adapter code can use the
     * fields directly.
     */
    public CashScheduleHolderItem(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
