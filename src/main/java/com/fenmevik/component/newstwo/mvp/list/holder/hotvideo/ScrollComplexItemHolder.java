/*
 * Binds one rich video card: duration badge, title, optional first tag, view count, source,
 * formatted time and a live-status label. It then applies the optional ScrollComplex style and
 * loads a rounded cover. Content is written first and styling afterwards, and the cover radius
 * comes from the style when the style has image child settings.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.hotvideo;

import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.utils.LiveLayoutStatusUtil;

import me.bzcoder.easyglide.EasyGlide;

public class ScrollComplexItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    /**
     * Null when the holder is built with the one-argument constructor, which sends setData down
     * the unstyled branch with a fixed radius of 3.
     */
    private LayoutConfigEntity2.NewsListBean.ScrollComplex scrollComplex;

    @BindView(R2.id.iv_hot_video)
    ImageView gifImageView;

    @BindView(R2.id.video_time_layout)
    CardView timeLayout;

    @BindView(R2.id.video_duration)
    TextView duration;

    @BindView(R2.id.tv_title_news)
    TextView title;

    @BindView(R2.id.tv_tag_news)
    TextView tag;

    @BindView(R2.id.tv_browse_news)
    TextView clicked; // 点击量

    @BindView(R2.id.tv_video_origin)
    TextView source;

    @BindView(R2.id.tv_news_time)
    TextView time;

    @BindView(R2.id.tv_status)
    TextView status;

    public ScrollComplexItemHolder(View itemView) {
        super(itemView);
    }

    public ScrollComplexItemHolder(View itemView, LayoutConfigEntity2.NewsListBean.ScrollComplex scrollComplex) {
        super(itemView);
        this.scrollComplex = scrollComplex;
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean itemsBean, int position) {
        // The whole badge is hidden with INVISIBLE when the duration string is null or empty,
        // which keeps its space; the duration text is still set either way.
        timeLayout.setVisibility(TextUtils.isEmpty(itemsBean.getDurationString()) ? View.INVISIBLE : View.VISIBLE);
        duration.setText(itemsBean.getDurationString());

        title.setText(itemsBean.getTitle());

        // Only the first tag is used, and only when the list is non-null and non-empty and that
        // tag's name is non-empty; otherwise the tag is set to GONE.
        if (itemsBean.getData_tags() != null && itemsBean.getData_tags().size() > 0 && !TextUtils.isEmpty(itemsBean.getData_tags().get(0).getTag_name())) {
            tag.setVisibility(View.VISIBLE);
            tag.setText(itemsBean.getData_tags().get(0).getTag_name());
            // Tag type 0 uses the gray text resource; any other type, such as 2, uses the fixed
            // color #ffaaa0. The tag background is left unchanged.
            tag.setTextColor(itemsBean.getData_tags().get(0).getTag_type() == 0 ? mContext.getResources().getColor(R.color.public_txt_gray)
                    : Color.parseColor("#ffaaa0"));
        } else {
            tag.setVisibility(View.GONE);
        }
        // The count is followed by a fixed suffix with no space, so 120 hits show as 120 directly
        // followed by that suffix.
        clicked.setText(itemsBean.getHits_fake() + "阅读");

        // A null or empty source is shown as an empty string.
        source.setText(TextUtils.isEmpty(itemsBean.getSource()) ? "" : itemsBean.getSource());
        time.setText(DateFormatUtils.getNewsDateIndex20190610(itemsBean.getCreatedAt()));
        LiveLayoutStatusUtil.setLayout(status, itemsBean, false);

        if (scrollComplex != null) {
            // The image style is applied before the title width is copied below, so the title
            // follows the image width as styled.
            ViewStyleUtil.setImageView(gifImageView, scrollComplex.getImg());
            ViewStyleUtil.setTextView(duration, scrollComplex.getVideoDuration());
            ViewStyleUtil.setTextView(title, scrollComplex.getTitle());
            ViewStyleUtil.setTextView(time, scrollComplex.getTime());
            ViewStyleUtil.setTextView(source, scrollComplex.getReferer());
            ViewStyleUtil.setTextView(clicked, scrollComplex.getRead());

            // The radius is converted from dp to px. A style without img or child settings keeps
            // the fixed radius of 3.
            EasyGlide.loadRoundCornerImage(gifImageView.getContext(), itemsBean.getSingleCover(), scrollComplex.getImg() != null && scrollComplex.getImg().getChild() != null ? DisplayUtil.dp2px(gifImageView.getContext(), scrollComplex.getImg().getChild().getRadius()) : 3, 0, gifImageView);
            // 让标题与图片同宽
            title.getLayoutParams().width = gifImageView.getLayoutParams().width;
            title.postInvalidate();
        } else {
            EasyGlide.loadRoundCornerImage(mContext, itemsBean.getSingleCover(), 3, 0, gifImageView);
        }
    }
}
