/*
 * Binds one tip to a list row by turning its numeric review status into a label, a label colour
 * and an icon, loading the tip image over that icon, and showing the title and creation date.
 * Views come from the generated binding class, by the ids on the fields.
 */
package com.fenmevik.component.fact.mvp.FactList.holder;

import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;

public class FactListHolder extends BaseViewHolder<Tip> {

    @BindView(R2.id.iv_fact)
    public ImageView factImg;
    @BindView(R2.id.fact_item_title)
    public AppCompatTextView title;
    @BindView(R2.id.fact_date_fact)
    public AppCompatTextView date;
    @BindView(R2.id.fact_item_statusId)
    TextView status;

    public FactListHolder(View v) {
        super(v);
    }

    @Override
    public void setData(Tip tip, int position) {
        //数据绑定
        String statusStr = "审核中";
        // The starting values match status 2, so any status other than 1 or 3 shows as under
        // review.
        String colorStr = "#CF6B08";
        int imageId = R.drawable.commonpage_ico_fact_process;
        //判断审核状态
        switch (tip.getStatus()) {
            case 1:
                statusStr = "审核通过";
                colorStr = "#0A9C4D";
                imageId = R.drawable.commonpage_ico_fact;
                break;
            case 2:
                statusStr = "审核中";
                colorStr = "#CF6B08";
                imageId = R.drawable.commonpage_ico_fact_process;
                break;
            case 3:
                statusStr = "已拒绝";
                colorStr = "#E32416";
                imageId = R.drawable.commonpage_ico_fact_refuse;
                break;
        }
        // The status icon serves as both placeholder and error image, so it shows while the image
        // loads and stays if loading fails.
        Glide.with(factImg.getContext())
                .load(tip.getImage())
                .placeholder(imageId)
                .error(imageId)
                .into(factImg);
        status.setText(statusStr);
        status.setTextColor(Color.parseColor(colorStr));
        // Forced visible here, whatever state the view had before this bind.
        status.setVisibility(View.VISIBLE);
        //提交内容
        title.setText(tip.getTitle());
        //日期
        date.setText(DateFormatUtils.formatDate(tip.getCreatedAt(), "yyyy.MM.dd"));
    }
}
