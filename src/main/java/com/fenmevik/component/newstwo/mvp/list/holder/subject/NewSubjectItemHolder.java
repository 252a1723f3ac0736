/*
 * Binds one item of the subject block, made of a cover image, a title and an intro. setData first
 * loads the cover with a default round corner. When the parent passed style code BLOCK1304 or
 * BLOCK1307, it then parses the block's style JSON into the matching style object, falls back to
 * the ViewStyleUtil default, and applies the style to the three views. Last, it shows or hides
 * title and intro depending on whether the item has text.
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

/**
 * 平行二级 item
 */
public class NewSubjectItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.cover)
    AppCompatImageView cover;
    @BindView(R2.id.title)
    AppCompatTextView title;

    @BindView(R2.id.tv_intro)
    AppCompatTextView intro;

    /**
     * Block style code such as "BLOCK1304". It is null when the one-argument constructor is used,
     * and then no style branch matches and only the default cover, title and intro binding runs.
     */
    private String type;

    /**
     * Style JSON of the parent block. When it is empty, or when parsing throws, the default style
     * object from ViewStyleUtil is used instead.
     */
    private String templateStyleJson;

    public NewSubjectItemHolder(View itemView) {
        super(itemView);
    }

    public NewSubjectItemHolder(View itemView, String type, String templateStyleJson) {
        super(itemView);
        this.templateStyleJson = templateStyleJson;
        this.type = type;
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        //隐藏占位符图片，有新图时再显示
        if (TextUtils.isEmpty(data.getSingleCover())) {
            // With no cover URL the image is hidden. The radius reload below also needs a
            // non-empty URL, so it does not show the image again.
            cover.setVisibility(View.GONE);
        } else {
            cover.setVisibility(View.VISIBLE);
            EasyGlide.loadRoundCornerImage(mContext,data.getSingleCover(), DisplayUtil.dp2px(mContext,22),0,cover,
                    R.drawable.zhengqing_default);
        }

        if (TextUtils.equals(type, "BLOCK1304")){

            //平行二级
            LayoutConfigEntity2.NewsListBean.TwoSubjectMenuButton entity;
            if (!TextUtils.isEmpty(templateStyleJson)){
                try {
                    // Gson can also return null, for example for the JSON text null. The entity
                    // null check below then skips all styling.
                    entity = new Gson().fromJson(templateStyleJson, LayoutConfigEntity2.NewsListBean.TwoSubjectMenuButton.class);
                }catch (Exception e){
                    entity = ViewStyleUtil.getTwoSubjectMenuButton();
                }
            }else {
                entity = ViewStyleUtil.getTwoSubjectMenuButton();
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

                //简介配置
                ViewStyleUtil.setTextView(intro,entity.getIntro());
            }
        }else if (TextUtils.equals(type, "BLOCK1307")){
            //平行二级左侧样式
            LayoutConfigEntity2.NewsListBean.TwoSubjectLeftMenuButton entity;
            if (!TextUtils.isEmpty(templateStyleJson)){
                try {
                    // Same parsing and fallback as the BLOCK1304 branch, but with the left-menu
                    // style type.
                    entity = new Gson().fromJson(templateStyleJson, LayoutConfigEntity2.NewsListBean.TwoSubjectLeftMenuButton.class);
                }catch (Exception e){
                    entity = ViewStyleUtil.getTwoSubjectLeftMenuButton();
                }
            }else {
                entity = ViewStyleUtil.getTwoSubjectLeftMenuButton();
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

                //简介配置
                ViewStyleUtil.setTextView(intro,entity.getIntro());

            }
        }

        // This runs after any styling, so the final visibility of title and intro depends only on
        // whether the item has that text.
        if (TextUtils.isEmpty(data.getTitle())) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(data.getTitle() == null ? "" : data.getTitle());
        }

        if (TextUtils.isEmpty(data.getIntro())) {
            intro.setVisibility(View.GONE);
        } else {
            intro.setVisibility(View.VISIBLE);
            intro.setText(data.getIntro() == null ? "" : data.getIntro());
        }

    }
}
