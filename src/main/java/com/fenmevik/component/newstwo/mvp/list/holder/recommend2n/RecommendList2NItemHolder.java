/*
 * Fills one grid cell of the two-column recommendation block: a rounded cover image, a video
 * duration badge, the title, the first tag, a read count, a date and a live status. setData first
 * picks a style. It parses the style from the block's template JSON, or takes ViewStyleUtil's
 * default when the JSON is empty or fails to parse, and applies it to the text views. Only then
 * does it fill those views with the item's data. A holder made with the one-argument constructor
 * keeps templateStyleJson null, so it always uses the default style.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.recommend2n;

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
import com.google.gson.Gson;

import me.bzcoder.easyglide.EasyGlide;

public class RecommendList2NItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.iv_hot_video)
    ImageView gifImageView;
    @BindView(R2.id.video_time)
    TextView duration;
    @BindView(R2.id.tv_item_title)
    TextView title;
    @BindView(R2.id.tv_tag_news)
    TextView tag;
    @BindView(R2.id.iv_time_news)
    TextView time;
    @BindView(R2.id.tv_item_clicked)
    TextView clicked;
    @BindView(R2.id.status)
    TextView status;

    @BindView(R2.id.timeLayout)
    CardView timeLayout;

    /**
     * Style JSON of the enclosing block. Null or empty selects the default Recommend2N style.
     */
    private String templateStyleJson;

    public RecommendList2NItemHolder(View itemView) {
        super(itemView);
    }

    public RecommendList2NItemHolder(View itemView, String templateStyleJson) {
        super(itemView);
        this.templateStyleJson = templateStyleJson;
    }


    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {

        LayoutConfigEntity2.NewsListBean.Recommend2N templateStyle = null;
        if (!TextUtils.isEmpty(templateStyleJson)) {
            // Any exception while parsing, such as malformed JSON, falls back to the default style
            // instead of failing the bind. The JSON literal null parses to null, which leads to
            // the else branch below.
            try {
                templateStyle = new Gson().fromJson(templateStyleJson, LayoutConfigEntity2.NewsListBean.Recommend2N.class);
            } catch (Exception e) {
                templateStyle = ViewStyleUtil.getRecommend2N();
            }
        } else {
            templateStyle = ViewStyleUtil.getRecommend2N();
        }


        // With no style, no text styling is applied and only the image is loaded.
        if (templateStyle != null) {
            ViewStyleUtil.setTextView(duration, templateStyle.getVideoDuration());
            ViewStyleUtil.setTextView(title, templateStyle.getTitle());
            ViewStyleUtil.setTextView(time, templateStyle.getTime());
            ViewStyleUtil.setTextView(clicked, templateStyle.getRead());
            ViewStyleUtil.setTextView(status, templateStyle.getStatus());

            // The style radius is in dp and converted to px. Without getImg() or its child the
            // fixed radius of 3 is used.
            EasyGlide.loadRoundCornerImage(
                    gifImageView.getContext(),
                    data.getImageURL(),
                    templateStyle.getImg() != null && templateStyle.getImg().getChild() != null
                            ? DisplayUtil.dp2px(gifImageView.getContext(), templateStyle.getImg().getChild().getRadius()) : 3,
                    0,
                    gifImageView);
        } else {
            EasyGlide.loadRoundCornerImage(mContext, data.getImageURL(), 3, 0, gifImageView);
        }

        // INVISIBLE, unlike GONE, keeps the badge's space in the layout when the item has no
        // duration string.
        timeLayout.setVisibility(TextUtils.isEmpty(data.getDurationString()) ? View.INVISIBLE : View.VISIBLE);

        duration.setText(data.getDurationString());
        title.setText(data.getTitle());

        // Only the first tag is shown. A null or empty tag list, or a blank first tag name, hides
        // the tag view with GONE. Tag type 0 is colored with the gray resource color, and any
        // other type with the fixed hex color.
        if (data.getData_tags() != null && data.getData_tags().size() > 0 && !TextUtils.isEmpty(data.getData_tags().get(0).getTag_name())) {
            tag.setVisibility(View.VISIBLE);
            tag.setText(data.getData_tags().get(0).getTag_name());
            tag.setTextColor(data.getData_tags().get(0).getTag_type() == 0 ? mContext.getResources().getColor(R.color.public_txt_gray) : Color.parseColor("#ffaaa0"));
        } else {
            tag.setVisibility(View.GONE);
        }

        // The read count comes from getHits_fake() followed by a fixed text suffix.
        clicked.setText(data.getHits_fake() + "阅读");
        time.setText(DateFormatUtils.getNewsDateIndex20190610(data.getCreatedAt()));

        // The status view's content is left to LiveLayoutStatusUtil, which gets the whole item and
        // the flag false.
        LiveLayoutStatusUtil.setLayout(status, data, false);

    }

}
