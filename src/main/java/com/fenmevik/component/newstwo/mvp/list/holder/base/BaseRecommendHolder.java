/*
 * Fills one recommended news row from the item given to setData: the title, the read count, an
 * optional first tag, the source and the formatted creation time.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.base;

import android.content.res.Resources;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;

import javax.annotation.Nullable;

public class BaseRecommendHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    /**
     * This field is bound as optional, so a layout without this id leaves it null.
     */
    @Nullable
    @BindView(R2.id.tv_item_title)
    protected TextView tvItemTitle;
    @BindView(R2.id.tv_item_clicked)
    protected TextView tvItemClicked;
    @BindView(R2.id.tv_tag_news)
    protected TextView tag;
    @BindView(R2.id.iv_time_news)
    protected TextView tvTime;
    @BindView(R2.id.source)
    protected AppCompatTextView source;

    public BaseRecommendHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean itemsBean, int position) {
        tvItemTitle.setText(itemsBean.getTitle());
        // The fake hit count is shown with a read suffix; for example, 120 becomes "120阅读".
        tvItemClicked.setText(itemsBean.getHits_fake() + "阅读");
        // Only the first tag is used, and only when the list is non-null, non-empty and its first
        // name is non-empty. Otherwise the else branch resets the text, visibility and padding, so
        // a recycled row shows no stale tag.
        if (itemsBean.getData_tags() != null && itemsBean.getData_tags().size() > 0 && StringUtils.isNotEmpty(itemsBean.getData_tags().get(0).getTag_name())){
            tag.setVisibility(View.VISIBLE);
            tag.setText(itemsBean.getData_tags().get(0).getTag_name());
            // tag type 0 is shown grey, any other type in the global colour
            tag.setTextColor(itemsBean.getData_tags().get(0).getTag_type() == 0 ? tag.getContext().getResources().getColor(R.color.public_color_9B9B9B) : tag.getContext().getResources().getColor(R.color.public_global_color));
            // The tag gets 6dp of right padding only while it is shown. The padding is zeroed
            // again when the tag is hidden.
            tag.setPadding(0,0, DisplayUtil.dp2px(tag.getContext(),6),0);

        } else {
            tag.setText("");
            tag.setVisibility(View.GONE);
            tag.setPadding(0,0, 0, 0);
        }
        // A null or empty source becomes an empty string, so the previous row's source is always
        // overwritten.
        source.setText(TextUtils.isEmpty(itemsBean.getSource()) ? "" : itemsBean.getSource());
        tvTime.setText(DateFormatUtils.getNewsDateIndex20190610(itemsBean.getCreatedAt()));
    }
}
