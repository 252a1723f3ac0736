/*
 * Shows one recommended item with a single large image, styled by one of three sections chosen by
 * the template style code. setData picks a recommend style from the item's JSON or from the shared
 * default, then styles the container, text views, image and card corners from the matching
 * section, if that section exists. It then loads the cover, handles the first video, makes the row
 * open the item's detail, shows the play icon for video items and sets the live status.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.v7.widget.AppCompatTextView;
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
import com.fenmevik.component.newstwo.mvp.list.holder.utils.LiveLayoutStatusUtil;
import com.google.gson.Gson;

import me.bzcoder.easyglide.EasyGlide;

public class RecommendOneLargeImageItemHolder extends BaseRecommendHolder {

    @BindView(R2.id.content)
    LinearLayout content;
    @BindView(R2.id.status)
    AppCompatTextView status;
    @BindView(R2.id.iv_recommend_one_large)
    ImageView ivRecommendOneLarge;

    @BindView(R2.id.ivc)
    ImageView icoVaideoStart;
    @BindView(R2.id.img_card)
    CardView imgCard;
    /**
     * Injected by the router by path; the row click hands it to NewsUtil.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public RecommendOneLargeImageItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        super.setData(data, position);

        LayoutConfigEntity2.NewsListBean.RecommendBean recommend = null;
        // Empty JSON or any parse failure falls back to ViewStyleUtil.getRecommend(); a null
        // result skips all the styling below.
        if (!TextUtils.isEmpty(data.getTemplateStyleJson())) {
            try {
                recommend = new Gson().fromJson(data.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.RecommendBean.class);
            } catch (Exception e) {
                recommend = ViewStyleUtil.getRecommend();
            }
        } else {
            recommend = ViewStyleUtil.getRecommend();
        }


        if (recommend != null) {

            // Appending "" turns the template style into text so it can be compared with the
            // codes: 202 selects the title-outside-top section, 201 selects title-outside and 203
            // selects title-inside. A code whose section is missing, or any other code, leaves the
            // views unstyled.
            if (TextUtils.equals(data.getTemplateStyle() + "", "202") && recommend.getBigImageTitleOutsideTop() != null) {

                LayoutConfigEntity2.NewsListBean.RecommendBean.BigImageTitleOutsideTop bigImageTitleOutsideTop = recommend.getBigImageTitleOutsideTop();
                // The three branches repeat the same steps on different section types, so a change
                // made in one does not reach the others.
                ViewStyleUtil.setContentView(content, bigImageTitleOutsideTop);

                ViewStyleUtil.setTextView(tvItemTitle, bigImageTitleOutsideTop.getTitle());
                ViewStyleUtil.setTextView(tvItemClicked, bigImageTitleOutsideTop.getRead());
                // A tag that is already visible is forced visible in the style, so the section
                // cannot hide it; a hidden tag follows the section.
                if (tag.getVisibility() == View.VISIBLE) {
                    bigImageTitleOutsideTop.getTag().getStyle().setVisible(1);
                }
                ViewStyleUtil.setTextView(tag, bigImageTitleOutsideTop.getTag());
                ViewStyleUtil.setTextView(tvTime, bigImageTitleOutsideTop.getTime());
                ViewStyleUtil.setTextView(source, bigImageTitleOutsideTop.getReferer());
                ViewStyleUtil.setImageView(ivRecommendOneLarge, bigImageTitleOutsideTop.getImg());

                // Card corners change only when the image child config exists; the radius is in dp
                // and converted to pixels.
                if (bigImageTitleOutsideTop.getImg() != null && bigImageTitleOutsideTop.getImg().getChild() != null) {
                    int radius = bigImageTitleOutsideTop.getImg().getChild().getRadius();
                    imgCard.setRadius(DisplayUtil.dp2px(ivRecommendOneLarge.getContext(), radius));
                }

            } else if (TextUtils.equals(data.getTemplateStyle() + "", "201") && recommend.getBigImageTitleOutside() != null) {

                LayoutConfigEntity2.NewsListBean.RecommendBean.BigImageTitleOutside bigImageTitleOutside = recommend.getBigImageTitleOutside();
                ViewStyleUtil.setContentView(content, bigImageTitleOutside);


                ViewStyleUtil.setTextView(tvItemTitle, bigImageTitleOutside.getTitle());
                ViewStyleUtil.setTextView(tvItemClicked, bigImageTitleOutside.getRead());
                ViewStyleUtil.setTextView(source, bigImageTitleOutside.getReferer());
                if (tag.getVisibility() == View.VISIBLE) {
                    bigImageTitleOutside.getTag().getStyle().setVisible(1);
                }
                ViewStyleUtil.setTextView(tag, bigImageTitleOutside.getTag());
                ViewStyleUtil.setTextView(tvTime, bigImageTitleOutside.getTime());
                ViewStyleUtil.setImageView(ivRecommendOneLarge, bigImageTitleOutside.getImg());
                if (bigImageTitleOutside.getImg() != null && bigImageTitleOutside.getImg().getChild() != null) {
                    int radius = bigImageTitleOutside.getImg().getChild().getRadius();
                    imgCard.setRadius(DisplayUtil.dp2px(ivRecommendOneLarge.getContext(), radius));
                }

            } else if (TextUtils.equals(data.getTemplateStyle() + "", "203") && recommend.getBigImageTitleInside() != null) {

                LayoutConfigEntity2.NewsListBean.RecommendBean.BigImageTitleInside bigImageTitleInside = recommend.getBigImageTitleInside();
                ViewStyleUtil.setContentView(content, bigImageTitleInside);


                ViewStyleUtil.setTextView(tvItemTitle, bigImageTitleInside.getTitle());
                ViewStyleUtil.setTextView(tvItemClicked, bigImageTitleInside.getRead());
                ViewStyleUtil.setTextView(source, bigImageTitleInside.getReferer());
                if (tag.getVisibility() == View.VISIBLE) {
                    bigImageTitleInside.getTag().getStyle().setVisible(1);
                }
                ViewStyleUtil.setTextView(tag, bigImageTitleInside.getTag());
                ViewStyleUtil.setTextView(tvTime, bigImageTitleInside.getTime());
                ViewStyleUtil.setImageView(ivRecommendOneLarge, bigImageTitleInside.getImg());
                if (bigImageTitleInside.getImg() != null && bigImageTitleInside.getImg().getChild() != null) {
                    int radius = bigImageTitleInside.getImg().getChild().getRadius();
                    imgCard.setRadius(DisplayUtil.dp2px(ivRecommendOneLarge.getContext(), radius));
                }

            }

        }

        // The cover is requested for every item, whichever styling branch ran, or none.
        EasyGlide.loadRoundCornerImage(mContext, data.getSingleCover(), 4, 0, ivRecommendOneLarge);

        //video
        if (data.getVideos() != null && !data.getVideos().isEmpty()) {
            // Only the first video is used; its address is the CDN prefix joined directly to the
            // path, with no separator added.
            setVideo(data.getVideo_cdn() + data.getVideos().get(0).getPath(), data.getSingleCover(), "");
        }

        // A tap anywhere on the row opens this item's detail.
        itemView.setOnClickListener(v -> {
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, data);
        });

        // Any has_video value other than 1 hides the play icon.
        icoVaideoStart.setVisibility(data.getHas_video() == 1 ? View.VISIBLE : View.GONE);
        // Unlike in the left-image holder, the live status is set here with true, and after the
        // click wiring.
        LiveLayoutStatusUtil.setLayout(status, data, true);
    }

    private void setVideo(String uri, String imgUrl, String title) {
    }

}
