/*
 * Shows one entry of a left-hand list from a VodBean: its name, plus either a selected style
 * (white background, highlight colour, bold, larger text) or an unselected one (other background,
 * black, normal weight, smaller text). Boldness and size are set on the title's TextPaint, which
 * the constructor takes once and setData reuses on every call.
 */
package com.fenmevik.moduletv.mvp.vodtwo.holder;

import android.text.TextPaint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;

public class VodTwoLeftHolder extends BaseViewHolder<VodBean>{

    @BindView(R2.id.tv_title)
    TextView titleTextView;

    @BindView(R2.id.vod_item_root)
    RelativeLayout root;
    public TextPaint paint;

    public VodTwoLeftHolder(View itemView) {
        super(itemView);
        // The paint is read right after super returns, so titleTextView must already be bound by
        // the superclass constructor, or this line throws a NullPointerException.
        paint = titleTextView.getPaint();
    }

    @Override
    public void setData(VodBean data, int position) {
        titleTextView.setText(data.getName());
        // Each branch sets background, text colour, boldness and size, so a recycled row never
        // keeps styling from the entry it showed before.
        if(data.isSelect()) {
            root.setBackgroundColor(mContext.getResources().getColor(R.color.public_white));
            titleTextView.setTextColor(mContext.getResources().getColor(R.color.public_tv_txt_select_color));
            paint.setFakeBoldText(true);
            paint.setTextSize(DisplayUtil.dp2px(mContext,16));
        }else {
            root.setBackgroundColor(mContext.getResources().getColor(R.color.public_color_F8F8F8));
            titleTextView.setTextColor(mContext.getResources().getColor(R.color.public_txt_black));
            paint.setFakeBoldText(false);
            paint.setTextSize(DisplayUtil.dp2px(mContext,14));
        }
    }
}
