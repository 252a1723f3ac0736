/*
 * Binds one grid entry of a matrix menu. setData first finds a MatrixMenuButton style: it parses
 * the JSON given to the second constructor when that JSON is non-empty, and otherwise takes
 * ViewStyleUtil's default. It applies the style to the cover, the image card's corner radius and
 * the title and attention text views. Only after that does it load the entry's cover as a circle
 * image and set the title text. setData never reads the dispatch service field, which is filled
 * through the ARouter path in its annotation.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.google.gson.Gson;

import me.bzcoder.easyglide.EasyGlide;

public class MatrixGridItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.cover)
    AppCompatImageView cover;
    @BindView(R2.id.title)
    AppCompatTextView title;
    @BindView(R2.id.focusOn)
    AppCompatTextView focusOn;
    @BindView(R2.id.card)
    CardView card;
    @BindView(R2.id.cardImg)
    CardView cardImg;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;


    /**
     * Stays null when the one-argument constructor is used, which makes setData fall back to the
     * default style.
     */
    private String templateStyleJson;

    public MatrixGridItemHolder(View itemView) {
        super(itemView);
    }
    public MatrixGridItemHolder(View itemView,String templateStyleJson) {
        super(itemView);
        this.templateStyleJson=templateStyleJson;
    }


    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean item, int position) {

        // The style is parsed again on every setData call, so each bind with JSON set costs one
        // Gson parse.
        LayoutConfigEntity2.NewsListBean.MatrixMenuButton menuButton=null;
        if (!TextUtils.isEmpty(templateStyleJson)){
            try {
                Gson gson=new Gson();
                menuButton =gson.fromJson(templateStyleJson, LayoutConfigEntity2.NewsListBean.MatrixMenuButton.class);
            }catch (Exception e){
                // JSON that fails to parse falls back to the default style rather than making the
                // bind throw.
                menuButton= ViewStyleUtil.getMatrixMenuButton();
            }
        }else{
              menuButton= ViewStyleUtil.getMatrixMenuButton();
        }
        // With no style the views keep their layout appearance, and only the image load and title
        // text below are applied.
        if(menuButton!=null){
            ViewStyleUtil.setImageView(cover, menuButton.getImg());
            // The radius is applied only when it is positive; a missing or zero radius leaves
            // cardImg's current radius. The value goes through DisplayUtil.dp2px before reaching
            // the card.
            if (menuButton.getImg()!=null && menuButton.getImg().getChild()!=null && menuButton.getImg().getChild().getRadius()>0){
                cardImg.setRadius(DisplayUtil.dp2px(mContext,menuButton.getImg().getChild().getRadius()));
            }
            ViewStyleUtil.setTextView(title, menuButton.getTitle());
            ViewStyleUtil.setTextView(focusOn, menuButton.getAttention());
        }

        // This runs after setImageView, so the circle image load is the last thing done to cover
        // in this bind.
        EasyGlide.loadCircleImage(cover.getContext(), item.getSingleCover(), cover);
        title.setText(item.getTitle());
    }
}
