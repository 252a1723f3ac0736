/*
 * Holds the three text views of one row in a RecyclerView list, which ButterKnife fills from the
 * row's view when the holder is built.
 */
package com.fenmevik.component.mine.mvp.wallet.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmevik.component.mine.R2;

public class CashScheduleHolderItem extends RecyclerView.ViewHolder {

    @BindView(R2.id.title)
    public TextView title;
    @BindView(R2.id.creat_time)
    public TextView creat_time;
    @BindView(R2.id.amount_size)
    public TextView amount_size;

    public CashScheduleHolderItem(@NonNull View itemView) {
        super(itemView);
        // Binding in the constructor sets the fields before any adapter reads them, and a missing
        // view id fails here rather than when the row is shown.
        ButterKnife.bind(this, itemView);
    }
}
