/*
 * Binds one VodDetailBean row to its date and title text. The row that is playing shows the
 * listening icon and tints both texts with the primary color. Every other row hides the icon and
 * uses the gray #C1C8CC.
 */
package com.fenmevik.moduletv.mvp.vodDetail.holder;

import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.vodDetail.entity.VodDetailBean;

public class BroadcastDetailHolder extends BaseViewHolder<VodDetailBean> {
    public BroadcastDetailHolder(View v) {
        super(v);
    }

    /**
     * Assigned by BroadcastDetailHolder_ViewBinding.
     */
    @BindView(R2.id.tv_date) AppCompatTextView date;
    @BindView(R2.id.tv_title) AppCompatTextView title;
    @BindView(R2.id.listenningId) ImageView listenner;

    @Override
    public void setData(VodDetailBean data, int position) {
        date.setText(data.getDate());
        title.setText(data.getTitle());
        // Each branch sets the icon visibility and both text colors, so a reused holder never
        // keeps a previous row's highlight.
        if (data.isPlaying()){
            listenner.setVisibility(View.VISIBLE);
            title.setTextColor(title.getContext().getResources().getColor(R.color.public_colorPrimary));
            date.setTextColor(title.getContext().getResources().getColor(R.color.public_colorPrimary));
        }else {
            listenner.setVisibility(View.GONE);
            title.setTextColor(Color.parseColor("#C1C8CC"));
            date.setTextColor(Color.parseColor("#C1C8CC"));
        }
    }
}
