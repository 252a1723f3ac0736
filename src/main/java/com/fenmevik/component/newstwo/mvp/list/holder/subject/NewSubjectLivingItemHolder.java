/*
 * Binds one icon button of the icon-button block, made of a cover image and a title with no intro.
 * setData loads the cover with a default round corner. Only for style code BLOCK1304 does it parse
 * the block's style JSON into a NewSubjectLiving style, falling back to the ViewStyleUtil default,
 * and apply its image and title settings. Title visibility is decided last, from the item's own
 * text.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.subject;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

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

//平行二级图标按钮带文字
public class NewSubjectLivingItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.cover)
    AppCompatImageView cover;

    @BindView(R2.id.title)
    AppCompatTextView title;

    /**
     * Block style code, for example "BLOCK1304". Any other code, or null from the one-argument
     * constructor, skips styling.
     */
    private String type;

    private String templateStyleJson;

    public NewSubjectLivingItemHolder(View itemView) {
        super(itemView);
    }

    public NewSubjectLivingItemHolder(View itemView, String type, String templateStyleJson) {
        super(itemView);
        this.templateStyleJson = templateStyleJson;
        this.type = type;
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        //隐藏占位符图片，有新图时再显示
        if (TextUtils.isEmpty(data.getSingleCover())){
            cover.setVisibility(View.GONE);
        }else {
            cover.setVisibility(View.VISIBLE);
            EasyGlide.loadRoundCornerImage(mContext,data.getSingleCover(), DisplayUtil.dp2px(mContext,22),0,cover,
                    R.drawable.zhengqing_default);
        }

        if (TextUtils.equals(type, "BLOCK1304")){
            //平行二级
            LayoutConfigEntity2.NewsListBean.NewSubjectLiving entity;
            if(!TextUtils.isEmpty(templateStyleJson)){
                try {
                    // Gson can return null for the JSON text null, and the entity check below then
                    // skips styling.
                    entity = new Gson().fromJson(templateStyleJson, LayoutConfigEntity2.NewsListBean.NewSubjectLiving.class);
                }catch (Exception e){
                    entity = ViewStyleUtil.getNewSubjectLiving();
                }
            }else {
                entity = ViewStyleUtil.getNewSubjectLiving();
            }

            if(entity != null){

                //图片配置
                ViewStyleUtil.setImageView(cover,entity.getImg());

                //有圆角配置时按圆角重新加载
                if(entity.getImg() != null && entity.getImg().getChild() != null && entity.getImg().getChild().getRadius()>0 && !TextUtils.isEmpty(data.getSingleCover())){
                    cover.setVisibility(View.VISIBLE);
                    EasyGlide.loadRoundCornerImage(mContext,data.getSingleCover(), DisplayUtil.dp2px(mContext,entity.getImg().getChild().getRadius()),0,cover,
                            R.drawable.zhengqing_default);
                }

                //标题配置
                ViewStyleUtil.setTextView(title,entity.getTitle());
            }
        }

        // Placed after styling, so the title's final visibility depends only on whether the item
        // has a title.
        if (TextUtils.isEmpty(data.getTitle())){
            title.setVisibility(View.GONE);
        }else {
            title.setVisibility(View.VISIBLE);
            title.setText(data.getTitle() == null ? "" : data.getTitle());
        }
    }
}
