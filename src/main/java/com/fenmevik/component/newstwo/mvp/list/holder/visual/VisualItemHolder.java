/*
 * Draws one visual tile. It first works out a style and applies it to the image, title and card
 * corners, then fills in the item's title and cover image. The style comes from the block's
 * template JSON when that is present and parses, and otherwise from ViewStyleUtil's default. It is
 * worked out again on every setData call.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.visual;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.google.gson.Gson;

import me.bzcoder.easyglide.EasyGlide;

public class VisualItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.cover)
    ImageView cover;
    @BindView(R2.id.video_flag)
    AppCompatImageView flag;
    @BindView(R2.id.title)
    AppCompatTextView title;
    @BindView(R2.id.card)
    CardView card;

    /**
     * Null when the one-argument constructor is used, so every bind then takes the default style.
     */
    private String templateStyleJson;

    public VisualItemHolder(View itemView) {
        super(itemView);
    }

    public VisualItemHolder(View itemView,String json) {
        super(itemView);
        this.templateStyleJson  = json;
    }


    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {

        LayoutConfigEntity2.NewsListBean.NewSubjectMenuButton menuButton = null;
        // Null or empty JSON skips parsing, so a block without a template uses the default.
        if(TextUtils.isEmpty(templateStyleJson)){
            menuButton = ViewStyleUtil.getNewSubjectMenuButton();
        }else{
            try{
                 menuButton =
                         new Gson().fromJson(templateStyleJson,LayoutConfigEntity2.NewsListBean.NewSubjectMenuButton.class);
            }catch (Exception e){
                menuButton = ViewStyleUtil.getNewSubjectMenuButton();
            }
        }

        if(menuButton != null){
            //图片
            ViewStyleUtil.setImageView(cover,menuButton.getImg());
             //文字
            ViewStyleUtil.setTextView(title,menuButton.getTitle());
            //圆角
            if(menuButton.getImg() != null && menuButton.getImg().getChild() != null){
                int radiu = menuButton.getImg().getChild().getRadius();
                // The style radius is treated as dp and converted to pixels using the card's
                // context.
                card.setRadius(DisplayUtil.dp2px(card.getContext(),radiu));
            }
        }

        // Content is set after styling; the title text always comes from the item.
        title.setText(data.getTitle());
        // The flag is hidden on every bind, whatever the item.
        flag.setVisibility(View.GONE);
        // Loads the item's single cover, with the loading drawable as placeholder.
        EasyGlide.loadImage(mContext,data.getSingleCover(),cover,R.drawable.loading);


    }
}
