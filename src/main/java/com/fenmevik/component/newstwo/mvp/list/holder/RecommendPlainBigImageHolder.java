/*
 * Shows one news item as a single large picture with no text, styled by the item's template JSON
 * or by the shared recommend config. setData resolves that config the same way the other recommend
 * holders do and applies its plainBigImage section to the container and the image. It then loads
 * the picture with rounded corners taken from that section, or as a plain image when the section
 * is missing. Only the image, not the whole row, opens the news detail through the injected
 * dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.google.gson.Gson;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 大图-不包裹文字
 */
public class RecommendPlainBigImageHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.plain_big_image)
    AppCompatImageView ivBigImage;

    @BindView(R2.id.content)
    RelativeLayout content;

    /**
     * Set by the ARouter injector and null until that injection runs.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public RecommendPlainBigImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean bean, int position) {

        LayoutConfigEntity2.NewsListBean.RecommendBean recommendBean;
        if (!TextUtils.isEmpty(bean.getTemplateStyleJson())) {
            try {
                recommendBean = new Gson().fromJson(bean.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.RecommendBean.class);
            }catch (Exception e){
                recommendBean = ViewStyleUtil.getRecommend();
            }
        }else{
            recommendBean = ViewStyleUtil.getRecommend();
        }

        if (recommendBean != null && recommendBean.getPlainBigImage() != null) {

            LayoutConfigEntity2.NewsListBean.RecommendBean.PlainBigImage plainBigImage = recommendBean.getPlainBigImage();
            ViewStyleUtil.setContentView(content, plainBigImage);
            ViewStyleUtil.setImageView(ivBigImage, plainBigImage.getImg());
            // A missing img or child style gives a radius of 0, which still goes through
            // loadRoundCornerImage rather than the plain load.
            int radius = plainBigImage.getImg() != null && plainBigImage.getImg().getChild() != null ? plainBigImage.getImg().getChild().getRadius() : 0;
            EasyGlide.loadRoundCornerImage(mContext, bean.getImageURL(), DisplayUtil.dp2px(ivBigImage.getContext(), radius), 0, ivBigImage);
        } else {
            // With no style section the image is loaded without any corner rounding.
            EasyGlide.loadImage(mContext, bean.getImageURL(), ivBigImage);
        }

        ivBigImage.setOnClickListener(view -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, bean));
    }

}
