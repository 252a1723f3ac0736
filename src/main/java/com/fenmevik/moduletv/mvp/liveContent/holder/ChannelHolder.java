/*
 * Binds one TvProgram to a list row: its name becomes the button text and its selected flag picks
 * the text color.
 */
package com.fenmevik.moduletv.mvp.liveContent.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;

public class ChannelHolder extends BaseViewHolder<TvProgram> {
    @BindView(R2.id.btn)
    public AppCompatTextView btn;

    public ChannelHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(TvProgram data, int position) {
        btn.setText(data.getName());
        // Both branches set a color, so a recycled row never keeps the previous program's
        // highlight; selected programs use the primary color, all others black.
        btn.setTextColor(data.isSelect() ? btn.getContext().getResources().getColor(R.color.public_colorPrimary) : btn.getContext().getResources().getColor(R.color.public_black));
    }

}
