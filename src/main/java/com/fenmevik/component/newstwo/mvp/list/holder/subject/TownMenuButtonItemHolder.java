/*
 * Shows one menu item as an icon and a title, styled from a TownMenuButton configuration. setData
 * first resolves the style. It parses templateStyleJson with Gson when that string is non-empty,
 * and otherwise, or if parsing throws, it takes ViewStyleUtil.getTownMenuButton(). With a style,
 * the icon and title are styled and the image URL is loaded with rounded corners. Without one, the
 * single cover is loaded plainly. The title text is set in both cases.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.subject;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.newstwo.R2;
import com.google.gson.Gson;

import me.bzcoder.easyglide.EasyGlide;

public class TownMenuButtonItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.cardView)
    CardView cardView;
    @BindView(R2.id.ico_town)
    AppCompatImageView Icon;
    @BindView(R2.id.title_town)
    AppCompatTextView title;

    /**
     * Only the two-argument constructor sets this. The one-argument constructor leaves it null,
     * which sends setData to the ViewStyleUtil default.
     */
    private String templateStyleJson;

    public TownMenuButtonItemHolder(View itemView ) {
        super(itemView);
    }


    public TownMenuButtonItemHolder(View itemView, String templateStyleJson) {
        super(itemView);
        this.templateStyleJson = templateStyleJson;

    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        LayoutConfigEntity2.NewsListBean.TownMenuButton townMenuButton = null;

        if (!TextUtils.isEmpty(templateStyleJson)) {
            try {
                Gson gson = new Gson();
                // A JSON literal null parses to a null style without throwing, which leads to the
                // plain-cover branch below.
                townMenuButton = gson.fromJson(templateStyleJson, LayoutConfigEntity2.NewsListBean.TownMenuButton.class);
            } catch (Exception e) {
                townMenuButton = ViewStyleUtil.getTownMenuButton();
            }
        } else {
            townMenuButton = ViewStyleUtil.getTownMenuButton();
        }



        if (townMenuButton != null) {

            ViewStyleUtil.setImageView(Icon, townMenuButton.getImg());
            ViewStyleUtil.setTextView(title, townMenuButton.getTitle());

            // The corner radius is img.child.radius passed through DisplayUtil.dp2px when both img
            // and its child are present, and 0 otherwise. This branch loads getImageURL, while the
            // unstyled branch loads getSingleCover.
            EasyGlide.loadRoundCornerImage(mContext, data.getImageURL(), townMenuButton.getImg() != null && townMenuButton.getImg().getChild() != null ? DisplayUtil.dp2px(Icon.getContext(), townMenuButton.getImg().getChild().getRadius()) : 0, 0,Icon );
        }else {
            EasyGlide.loadImage(mContext, data.getSingleCover(), Icon );

        }

        title.setText(data.getTitle());
    }
}
