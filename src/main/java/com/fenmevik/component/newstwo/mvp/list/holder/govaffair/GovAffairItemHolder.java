/*
 * Binds one government-service cell: the name, the introduction, and a logo that Glide loads
 * through the image view's own context.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.govaffair;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;

public class GovAffairItemHolder extends BaseViewHolder<GovAffairListBean.CategoryInfoBean.ItemsBean.ListBean> {

    @BindView(R2.id.iv_icon)
    ImageView imageView;
    @BindView(R2.id.tv_name)
    TextView name;
    @BindView(R2.id.tv_introduce)
    TextView introduce;

    public GovAffairItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(GovAffairListBean.CategoryInfoBean.ItemsBean.ListBean gov, int position) {
        name.setText(gov.getName());
        introduce.setText(gov.getIntro());
        // The introduction view is hidden when StringUtils reports the text empty and shown
        // otherwise, so a reused cell never keeps the visibility left by its previous entry.
        introduce.setVisibility(StringUtils.isNotEmpty(gov.getIntro()) ? View.VISIBLE : View.GONE);
        Glide.with(imageView.getContext()).load(gov.getLogo()).into(imageView);
    }
}
