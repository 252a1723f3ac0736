/*
 * Styles and fills one service tile in the ServiceHolder grid, using a single-button style. The
 * style is parsed from the block's template JSON, or the default single-button style is used when
 * the JSON is empty or unreadable. The style is applied to the icon, the title and the card
 * radius. Then the cover and title are set, and the middle text style is applied to the title
 * last. Exceptions during styling are dropped, so the content still shows.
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
import com.fenmevik.component.newstwo.util.UISettingStyleUtils;
import com.google.gson.Gson;

import me.bzcoder.easyglide.EasyGlide;

public class ServiceItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.iv_service)
    ImageView serviceIcon;
    @BindView(R2.id.card)
    CardView cardView;
    @BindView(R2.id.tv_service_name)
    TextView serviceText;
    private String templateStyleJson;
    /**
     * Type string passed in by ServiceHolder, made of "BLOCK" and the block's template style.
     */
    private String type;

    public ServiceItemHolder(View itemView) {
        super(itemView);
    }

    public ServiceItemHolder(View itemView,String type, String templateStyleJson) {
        super(itemView);
        this.templateStyleJson = templateStyleJson;
        this.type=type;

    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        LayoutConfigEntity2.NewsListBean.SingleMenuButton singleMenuButton = null;
        // Malformed JSON falls back to the default single-button style. JSON that parses to null
        // skips the styling block.
        if (!TextUtils.isEmpty(templateStyleJson)) {
            try {
                Gson gson = new Gson();
                singleMenuButton = gson.fromJson(templateStyleJson, LayoutConfigEntity2.NewsListBean.SingleMenuButton.class);
            } catch (Exception e) {
                singleMenuButton = ViewStyleUtil.getSingleMenuButton();
            }

        } else {
            singleMenuButton = ViewStyleUtil.getSingleMenuButton();
        }
        if (singleMenuButton != null) {

            try {
                ViewStyleUtil.setImageView(serviceIcon, singleMenuButton.getImg());

                ViewStyleUtil.setTextView(serviceText, singleMenuButton.getTitle());
                // The radius is the image style's child radius in dp, converted to pixels. If img
                // or child is missing this throws after the icon and title are already styled, and
                // the radius stays as it was.
                cardView.setRadius(DisplayUtil.dp2px(mContext, singleMenuButton.getImg().getChild().getRadius()));
            } catch (Exception e) {

            }
        }

        EasyGlide.loadImage(mContext, data.getSingleCover(), serviceIcon);
        serviceText.setText(data.getTitle());
        // Called after the template styling and after the title text is set, so whatever this sets
        // on the title is applied last.
        UISettingStyleUtils.setMiddleStyle(serviceText, null, "ServiceItemHolder");

    }
}
