/*
 * Shows one recommended item with an image on the left. It picks a recommend style from the item's
 * JSON or from the shared default, and applies the leftImage section to the container, the text
 * views, the image and the card corners. It then loads the image, sets the duration badge and the
 * live status, and makes the whole row open the item's detail.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.utils.LiveLayoutStatusUtil;
import com.google.gson.Gson;

import me.bzcoder.easyglide.EasyGlide;

public class RecommendLeftImageItemHolder extends BaseRecommendHolder {
    @BindView(R2.id.cl)
    CardView cardView;
    @BindView(R2.id.iv_left_image)
    ImageView ivLeftImage;

    @BindView(R2.id.content)
    RelativeLayout content;
    @BindView(R2.id.status)
    AppCompatTextView status;
    @BindView(R2.id.video_time)
    TextView duration;

    /**
     * Injected by the router by path; only the row click uses it.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public RecommendLeftImageItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        super.setData(data, position);


        LayoutConfigEntity2.NewsListBean.RecommendBean recommend = null;
        // Empty JSON or any parse failure falls back to ViewStyleUtil.getRecommend().
        if (!TextUtils.isEmpty(data.getTemplateStyleJson())) {
            try {
                recommend = new Gson().fromJson(data.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.RecommendBean.class);
            } catch (Exception e) {
                recommend = ViewStyleUtil.getRecommend();
            }
        } else {
            recommend = ViewStyleUtil.getRecommend();
        }


        // With no style or no leftImage section, the views keep their layout defaults.
        if (recommend != null) {
            if (recommend.getLeftImage() != null) {

                LayoutConfigEntity2.NewsListBean.RecommendBean.LeftImage leftImage = recommend.getLeftImage();

                ViewStyleUtil.setContentView(content, leftImage);


                ViewStyleUtil.setTextView(tvItemTitle, leftImage.getTitle());
                ViewStyleUtil.setTextView(tvItemClicked, leftImage.getRead());
                ViewStyleUtil.setTextView(source, leftImage.getReferer());
                // A tag that is already shown is forced visible in the style, so the config cannot
                // hide it; a hidden tag follows the config.
                if (tag.getVisibility() == View.VISIBLE) {
                    leftImage.getTag().getStyle().setVisible(1);
                }
                ViewStyleUtil.setTextView(tag, leftImage.getTag());
                ViewStyleUtil.setTextView(tvTime, leftImage.getTime());
                ViewStyleUtil.setImageView(ivLeftImage, leftImage.getImg());

                // The radius is in dp and converted to pixels; without an image child config the
                // card keeps its corners.
                if (leftImage.getImg() != null && leftImage.getImg().getChild() != null) {
                    int radius = leftImage.getImg().getChild().getRadius();
                    cardView.setRadius(DisplayUtil.dp2px(ivLeftImage.getContext(), radius));
                }
            }
        }

        //下面是 针对 直播
        LiveLayoutStatusUtil.setLayout(status, data, false);

        // A tap anywhere on the row dispatches this item's detail through the injected service.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, data);
            }
        });

        // Shows the loading drawable until the image at getImageURL() arrives.
        EasyGlide.loadImage(mContext, data.getImageURL(), ivLeftImage, R.drawable.loading);
        // A null duration renders as "null " here, but the next line hides the view whenever the
        // duration string is null or empty.
        duration.setText(data.getDurationString() + " ");
        duration.setVisibility(TextUtils.isEmpty(data.getDurationString()) ? View.GONE : View.VISIBLE);
    }
}
