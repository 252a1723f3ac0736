/*
 * Binds a three-image news item to a list row on top of BaseRecommendHolder. The base setData runs
 * first. The row is then styled from the item's JSON template or the shared fallback, up to three
 * cover images are loaded, and the whole row is set to open the item's detail. Template style 230
 * uses the ThreeImageTitleBottom section and 231 the ThreeImageTitleTop section. Both apply the
 * same steps to tvItemTitle, tvItemClicked, source, tag, tvTime, the three images and the card
 * corner radius.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder;
import com.google.gson.Gson;

import me.bzcoder.easyglide.EasyGlide;

public class RecommendThreeImageHolder extends BaseRecommendHolder {

    @BindView(R2.id.ivThreeImages1)
    ImageView ivThreeImages1;

    @BindView(R2.id.ivThreeImages2)
    ImageView ivThreeImages2;

    @BindView(R2.id.ivThreeImages3)
    ImageView ivThreeImages3;

    @BindView(R2.id.cardOne)
    CardView cardOne;

    @BindView(R2.id.cardTwo)
    CardView cardTwo;

    @BindView(R2.id.cardThree)
    CardView cardThree;

    @BindView(R2.id.content)
    LinearLayout content;

    /**
     * Looked up by route path when ARouter injects this holder; only the row click listener reads
     * it.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public RecommendThreeImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final NewsListEntity.BlockBean.ItemsBean bean, int position) {
        // Runs before the styling below, which reads tag's visibility as super.setData left it.
        super.setData(bean, position);

        // Same fallback as in RecommendShortVideoTitleTop: an empty templateStyleJson, or one Gson
        // cannot parse, gives ViewStyleUtil.getRecommend().
        LayoutConfigEntity2.NewsListBean.RecommendBean localTemplateStyle = null;
        if (!TextUtils.isEmpty(bean.getTemplateStyleJson())) {
            try {
                localTemplateStyle = new Gson().fromJson(bean.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.RecommendBean.class);
            } catch (Exception e) {
                localTemplateStyle = ViewStyleUtil.getRecommend();
            }
        } else {
            localTemplateStyle = ViewStyleUtil.getRecommend();
        }

        if (localTemplateStyle != null) {
            // templateStyle is compared as text, so only 230 and 231 apply a style; any other
            // value leaves all views with their current styling.
            if (TextUtils.equals("" + bean.getTemplateStyle(), "230")) {
                if(localTemplateStyle.getThreeImageTitleBottom() != null) {
                    LayoutConfigEntity2.NewsListBean.RecommendBean.ThreeImageTitleBottom localTemplateStyle1 = localTemplateStyle.getThreeImageTitleBottom();

                    //赋值
                    ViewStyleUtil.setContentView(content, localTemplateStyle1);
                    ViewStyleUtil.setTextView(tvItemTitle, localTemplateStyle1.getTitle());
                    ViewStyleUtil.setTextView(tvItemClicked, localTemplateStyle1.getRead());
                    ViewStyleUtil.setTextView(source, localTemplateStyle1.getReferer());

                    // When tag is already visible, the style's visible flag is forced to 1 before
                    // it is applied, so the template cannot hide a tag that is showing. This
                    // writes into the style object itself.
                    if(tag.getVisibility() == View.VISIBLE) localTemplateStyle1.getTag().getStyle().setVisible(1);
                    ViewStyleUtil.setTextView(tag, localTemplateStyle1.getTag());

                    ViewStyleUtil.setTextView(tvTime, localTemplateStyle1.getTime());

                    ViewStyleUtil.setImageView(ivThreeImages1, localTemplateStyle1.getImg());
                    ViewStyleUtil.setImageView(ivThreeImages2, localTemplateStyle1.getImg());
                    ViewStyleUtil.setImageView(ivThreeImages3, localTemplateStyle1.getImg());

                    // Setting a corner radius needs both img and its child. The radius is given in
                    // dp and converted with DisplayUtil.dp2px, and all three cards get the same
                    // value. Without it the cards keep their previous radius.
                    if (localTemplateStyle1.getImg() != null && localTemplateStyle1.getImg().getChild() != null) {
                        int radius = localTemplateStyle1.getImg().getChild().getRadius();
                        cardOne.setRadius(DisplayUtil.dp2px(ivThreeImages1.getContext(), (float) radius));
                        cardTwo.setRadius(DisplayUtil.dp2px(ivThreeImages2.getContext(), (float) radius));
                        cardThree.setRadius(DisplayUtil.dp2px(ivThreeImages3.getContext(), (float) radius));
                    }

                }
            }else if(TextUtils.equals("" + bean.getTemplateStyle(), "231")){
                if(localTemplateStyle.getThreeImageTitleTop() != null) {
                    LayoutConfigEntity2.NewsListBean.RecommendBean.ThreeImageTitleTop localTemplateStyle1 = localTemplateStyle.getThreeImageTitleTop();

                    //赋值
                    ViewStyleUtil.setContentView(content, localTemplateStyle1);
                    ViewStyleUtil.setTextView(tvItemTitle, localTemplateStyle1.getTitle());
                    ViewStyleUtil.setTextView(tvItemClicked, localTemplateStyle1.getRead());
                    ViewStyleUtil.setTextView(source, localTemplateStyle1.getReferer());
                    // As in the 230 branch, a visible tag forces the style's visible flag to 1.
                    if(tag.getVisibility() == View.VISIBLE) localTemplateStyle1.getTag().getStyle().setVisible(1);
                    ViewStyleUtil.setTextView(tag, localTemplateStyle1.getTag());

                    ViewStyleUtil.setTextView(tvTime, localTemplateStyle1.getTime());

                    ViewStyleUtil.setImageView(ivThreeImages1, localTemplateStyle1.getImg());
                    ViewStyleUtil.setImageView(ivThreeImages2, localTemplateStyle1.getImg());
                    ViewStyleUtil.setImageView(ivThreeImages3, localTemplateStyle1.getImg());

                    if (localTemplateStyle1.getImg() != null && localTemplateStyle1.getImg().getChild() != null) {
                        int radius = localTemplateStyle1.getImg().getChild().getRadius();
                        cardOne.setRadius(DisplayUtil.dp2px(ivThreeImages1.getContext(), (float) radius));
                        cardTwo.setRadius(DisplayUtil.dp2px(ivThreeImages2.getContext(), (float) radius));
                        cardThree.setRadius(DisplayUtil.dp2px(ivThreeImages3.getContext(), (float) radius));
                    }
                }
            }
        }

        // Each slot i takes the path of cover i only when the list has more than i entries and
        // that entry is not null; otherwise an empty url goes to EasyGlide. With two covers, the
        // first two images load and the third gets "".
        String url = "";
        if (bean.getCover().size() >= 1 && bean.getCover().get(0) != null) {
            url = bean.getCover().get(0).getPath();
        }
        EasyGlide.loadImage(mContext, url, (ivThreeImages1));

        String url2 = "";
        if (bean.getCover().size() >= 2 && bean.getCover().get(1) != null) {
            url2 = bean.getCover().get(1).getPath();
        }
        EasyGlide.loadImage(mContext, url2, (ivThreeImages2));

        String url3 = "";
        if (bean.getCover().size() >= 3 && bean.getCover().get(2) != null) {
            url3 = bean.getCover().get(2).getPath();
        }
        EasyGlide.loadImage(mContext, url3, (ivThreeImages3));

        // The whole row, not just the title, opens the detail page through NewsUtil with this
        // bean.
        itemView.setOnClickListener(view -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, bean));
    }

}
