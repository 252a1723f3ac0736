/*
 * Shows one news item as a large picture with a title, a status text and an optional video marker.
 * setData resolves a RecommendBean from the item's template style JSON, or from
 * ViewStyleUtil.getRecommend() when that JSON is empty or fails to parse. It then applies the
 * big-image styles, loads the picture and sets the overlays. The row's click goes to the dispatch
 * service that ARouter injects.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.fenmevik.component.newstwo.mvp.list.holder.utils.LiveLayoutStatusUtil;
import com.google.gson.Gson;

import me.bzcoder.easyglide.EasyGlide;

public class RecommendOneLargeImageOnlyItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.iv_recommend_one_large)
    ImageView ivRecommendOneLarge;
    @BindView(R2.id.iv_radio_news)
    ImageView icoVaideoStart;
    @BindView(R2.id.status)
    AppCompatTextView status;
    @BindView(R2.id.imgCard)
    CardView imgCard;
    @BindView(R2.id.tv_item_title)
    TextView title;
    @BindView(R2.id.content)
    LinearLayout content;


    /**
     * Filled by the ARouter autowired injector from the same path, and null until that injection
     * runs.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public RecommendOneLargeImageOnlyItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean bean, int position) {

        LayoutConfigEntity2.NewsListBean.RecommendBean recommendBean;
        // Per-item style JSON takes priority over the shared default, and a malformed string is
        // caught below so that one bad item still renders.
        if (!TextUtils.isEmpty(bean.getTemplateStyleJson())) {
            try {
                recommendBean = new Gson().fromJson(bean.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.RecommendBean.class);
            }catch (Exception e){
                recommendBean = ViewStyleUtil.getRecommend();
            }
        }else{
            recommendBean = ViewStyleUtil.getRecommend();
        }

        // Without a bigImageSubject section no style is applied here, so the views keep whatever
        // the layout or an earlier bind left on them.
        if (recommendBean != null && recommendBean.getBigImageSubject() != null) {
            LayoutConfigEntity2.NewsListBean.RecommendBean.BigImageSubject bigImageSubject = recommendBean.getBigImageSubject();
            ViewStyleUtil.setContentView(content, bigImageSubject, true);
            ViewStyleUtil.setImageView(ivRecommendOneLarge, bigImageSubject.getImg());
            ViewStyleUtil.setTextView(status, bigImageSubject.getStatus());
            ViewStyleUtil.setTextView(title, bigImageSubject.getTitle());
            if (bigImageSubject.getImg() != null && bigImageSubject.getImg().getChild() != null) {
                // The config radius goes through DisplayUtil.dp2px before it is set on the
                // CardView, so it is read as dp.
                int img_radius = bigImageSubject.getImg().getChild().getRadius();
                imgCard.setRadius(DisplayUtil.dp2px(imgCard.getContext(), img_radius));
            }
        }

        EasyGlide.loadImage(mContext, bean.getImageURL(), ivRecommendOneLarge);
        // The play marker shows only when has_video is exactly 1, and any other value hides it.
        icoVaideoStart.setVisibility(bean.getHas_video() == 1 ? View.VISIBLE : View.GONE);

        LiveLayoutStatusUtil.setLayout(status, bean, true);

        itemView.setOnClickListener(view -> NewsUtil.DispatchNewsDetail(ivRecommendOneLarge.getContext(), dispatchNewsDetailService, bean));

        // Concatenating with an empty string shows a null title as the text "null" instead of
        // passing null.
        title.setText(bean.getTitle()+"");
    }
}
