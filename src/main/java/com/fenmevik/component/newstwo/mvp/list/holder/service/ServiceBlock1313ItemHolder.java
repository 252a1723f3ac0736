/*
 * Styles and fills one service tile for a BLOCK1313 grid, using a multi-line button style parsed
 * from the block's template JSON, or the 1313 default style when there is none. setData first
 * applies that style to the root row, the icon, the title and the card corners, and then loads the
 * item's cover and title. Any exception during styling is dropped, so the content step still runs.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.service;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class ServiceBlock1313ItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.iv_service)
    ImageView serviceIcon;
    @BindView(R2.id.card)
    CardView cardView;
    @BindView(R2.id.tv_service_name)
    TextView serviceText;
    @BindView(R2.id.root)
    LinearLayout root;
    /**
     * Style JSON shared by every tile of one block. It stays null when the one-argument
     * constructor is used, and setData then takes the 1313 default.
     */
    private String templateStyleJson;

    public ServiceBlock1313ItemHolder(View itemView) {
        super(itemView);
    }

    public ServiceBlock1313ItemHolder(View itemView, String templateStyleJson) {
        super(itemView);
        this.templateStyleJson = templateStyleJson;
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        LayoutConfigEntity2.NewsListBean.MultipleLinesMenuButton multipleLinesMenuButton = null;
        // If the JSON fails to parse, the 1313 default is used instead. JSON that parses to null
        // leaves the style null, and the styling block below is skipped.
        if (!TextUtils.isEmpty(templateStyleJson)) {
            try {
                Gson gson = new Gson();
                multipleLinesMenuButton = gson.fromJson(templateStyleJson,LayoutConfigEntity2.NewsListBean.MultipleLinesMenuButton.class);
            } catch (Exception e) {
                multipleLinesMenuButton = ViewStyleUtil.getMultipleLinesMenuButton1313();

            }

        } else {
            multipleLinesMenuButton = ViewStyleUtil.getMultipleLinesMenuButton1313();
        }
        if (multipleLinesMenuButton != null) {
            try {
                ViewStyleUtil.setItemContentView(root,-1,-2,multipleLinesMenuButton);
                ViewStyleUtil.setImageView(serviceIcon, multipleLinesMenuButton.getImg());
                ViewStyleUtil.setTextView(serviceText, multipleLinesMenuButton.getTitle());

                // The radius is the image style's child radius in dp, converted to pixels. If img
                // or child is absent this throws after the icon and title are already styled, and
                // the catch leaves the card's radius unchanged.
                cardView.setRadius(DisplayUtil.dp2px(mContext, multipleLinesMenuButton.getImg().getChild().getRadius()));
            } catch (Exception e) {

            }
        }
        // Runs whether or not styling succeeded, so the item's cover and title are always applied,
        // after any style.
        EasyGlide.loadImage(mContext, data.getSingleCover(), serviceIcon);
        serviceText.setText(data.getTitle());

    }
}
