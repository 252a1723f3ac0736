/*
 * Styles and fills one tile of a non-1313 block in the ServiceTwoHolder grid. setData takes a
 * multi-line button style from the block's template JSON, or the generic multi-line default when
 * the JSON is empty or unreadable. It applies that style to the icon, the title and the card
 * corners, and then sets the item's cover and title. Unlike the 1313 tile, it has no root row to
 * style.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.service;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.newstwo.R2;
import com.google.gson.Gson;

import me.bzcoder.easyglide.EasyGlide;

public class ServiceTwoItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.iv_service)
    ImageView serviceIcon;
    @BindView(R2.id.card)
    CardView cardView;
    @BindView(R2.id.tv_service_name)
    TextView serviceText;
    private String templateStyleJson;

    public ServiceTwoItemHolder(View itemView) {
        super(itemView);
    }

    public ServiceTwoItemHolder(View itemView, String templateStyleJson) {
        super(itemView);
        this.templateStyleJson = templateStyleJson;
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        LayoutConfigEntity2.NewsListBean.MultipleLinesMenuButton multipleLinesMenuButton = null;
        // JSON that parses to null leaves the style null, so all styling is skipped and the tile
        // keeps its layout's look.
        if (!TextUtils.isEmpty(templateStyleJson)) {
            try {
                Gson gson = new Gson();
                multipleLinesMenuButton = gson.fromJson(templateStyleJson,LayoutConfigEntity2.NewsListBean.MultipleLinesMenuButton.class);
            } catch (Exception e) {
                multipleLinesMenuButton = ViewStyleUtil.getMultipleLinesMenuButton();
            }

        } else {
            multipleLinesMenuButton = ViewStyleUtil.getMultipleLinesMenuButton();
        }
        if (multipleLinesMenuButton != null) {
            try {
                ViewStyleUtil.setImageView(serviceIcon, multipleLinesMenuButton.getImg());
                ViewStyleUtil.setTextView(serviceText, multipleLinesMenuButton.getTitle());
                // The radius is the image style's child radius in dp, converted to pixels. If img
                // or child is absent this throws after the icon and title are styled, and the
                // catch drops the exception.
                cardView.setRadius(DisplayUtil.dp2px(mContext, multipleLinesMenuButton.getImg().getChild().getRadius()));
            } catch (Exception e) {

            }
        }
        // Set after styling, so the cover and title appear even when styling failed.
        EasyGlide.loadImage(mContext, data.getSingleCover(), serviceIcon);
        serviceText.setText(data.getTitle());
    }
}
