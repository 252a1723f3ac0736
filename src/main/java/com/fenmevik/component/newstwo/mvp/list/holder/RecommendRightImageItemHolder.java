/*
 * Renders a news item with text plus a cover picture, a duration label and a status badge, styled
 * from the item's template JSON or the shared recommend config. setData lets BaseRecommendHolder
 * fill the common text views, then applies the rightImage style section and loads the cover with
 * rounded corners. With no such section it loads a plain image with a loading placeholder instead.
 * Cover visibility, the badge and the duration are then set from the item itself, whatever the
 * style.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.utils.LiveLayoutStatusUtil;
import com.google.gson.Gson;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 右侧图片
 */
public class RecommendRightImageItemHolder extends BaseRecommendHolder {
    @BindView(R2.id.iv_left_image)
    ImageView ivRightImage;
    @BindView(R2.id.status)
    TextView status;
    @BindView(R2.id.content)
    RelativeLayout content;
    /**
     * Wraps the cover area and is hidden together with the image when the item has no single
     * cover.
     */
    @BindView(R2.id.cl)
    ConstraintLayout constraintLayout;
    @BindView(R2.id.video_time)
    TextView duration;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public RecommendRightImageItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean bean, int position) {
        super.setData(bean, position);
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

        if (recommendBean != null && recommendBean.getRightImage() != null) {

            LayoutConfigEntity2.NewsListBean.RecommendBean.RightImage rightImage = recommendBean.getRightImage();
            ViewStyleUtil.setContentView(content, rightImage);
            ViewStyleUtil.setTextView(tvItemTitle, rightImage.getTitle());
            ViewStyleUtil.setTextView(tvItemClicked, rightImage.getRead());
            ViewStyleUtil.setTextView(source, rightImage.getReferer());
            // Keeps a tag that the parent already made visible from being hidden by the style pass
            // that follows.
            if (tag.getVisibility() == View.VISIBLE){
                //tag已展示时，样式配置强制为可见
                rightImage.getTag().getStyle().setVisible(1);
            }
            ViewStyleUtil.setTextView(tag, rightImage.getTag());
            ViewStyleUtil.setTextView(tvTime, rightImage.getTime());
            ViewStyleUtil.setImageView(ivRightImage, rightImage.getImg());
            // A missing img or child style means radius 0, still loaded through the round-corner
            // call.
            int radius = rightImage.getImg() != null && rightImage.getImg().getChild() != null ? rightImage.getImg().getChild().getRadius() : 0;
            EasyGlide.loadRoundCornerImage(mContext, bean.getImageURL(), DisplayUtil.dp2px(ivRightImage.getContext(), radius), 0, ivRightImage);
        } else {
            // Without a style section the image shows the loading drawable as a placeholder.
            EasyGlide.loadImage(mContext, bean.getImageURL(), ivRightImage, R.drawable.loading);
        }

        // Visibility follows singleCover while the picture above loads from imageURL, so an empty
        // singleCover hides both the image and its container.
        ivRightImage.setVisibility(StringUtils.isEmpty(bean.getSingleCover()) ? View.GONE : View.VISIBLE);
        constraintLayout.setVisibility(StringUtils.isEmpty(bean.getSingleCover()) ? View.GONE : View.VISIBLE);
        itemView.setOnClickListener(view -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, bean));

        LiveLayoutStatusUtil.setLayout(status, bean,false);

        // The trailing space is always appended, so a null duration becomes "null ". The next line
        // then hides the label, because TextUtils.isEmpty is true for both null and empty.
        duration.setText(bean.getDurationString() + " ");
        duration.setVisibility( TextUtils.isEmpty(bean.getDurationString()) ? View.GONE : View.VISIBLE);
    }
}
