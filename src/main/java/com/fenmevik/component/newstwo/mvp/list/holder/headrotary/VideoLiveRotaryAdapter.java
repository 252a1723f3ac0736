/*
 * Builds one rotating bulletin row per news item. getView inflates the row layout through the base
 * adapter, reads the item at the given index from mData, and fills in the title, an optional first
 * tag, a start-time line and a view count.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headrotary;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinAdapter;

import java.util.List;

public class VideoLiveRotaryAdapter extends BulletinAdapter<NewsListEntity.BlockBean.ItemsBean> {

    public VideoLiveRotaryAdapter(Context context, List<NewsListEntity.BlockBean.ItemsBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int index) {
        View view = getRootView(R.layout.newstwo_item_bulletin_head_rotary);
        TextView describe = (TextView) view.findViewById(R.id.describeId);
        TextView tagNews = (TextView) view.findViewById(R.id.tv_tag_news);
        TextView time = (TextView) view.findViewById(R.id.timeId);
        TextView browse = (TextView) view.findViewById(R.id.iv_browse_news);
        // An index outside mData's range throws here, so the caller must pass positions within the
        // list.
        NewsListEntity.BlockBean.ItemsBean itemBean = mData.get(index);

        describe.setText(itemBean.getTitle());
        // Only the first tag is shown, and only when the list is non-null and non-empty and that
        // tag's name is not empty; otherwise the tag view is removed from the layout with GONE.
        if (itemBean.getData_tags() != null && itemBean.getData_tags().size() > 0 && StringUtils.isNotEmpty(itemBean.getData_tags().get(0).getTag_name())) {
            tagNews.setVisibility(View.VISIBLE);
            tagNews.setText(itemBean.getData_tags().get(0).getTag_name());
            // Tag type 0 gets the gray text and the unhighlighted background; any other type, such
            // as 1, gets the global color and the highlighted background.
            tagNews.setTextColor(itemBean.getData_tags().get(0).getTag_type() == 0 ? tagNews.getContext().getResources().getColor(R.color.public_color_9B9B9B)
                    : tagNews.getContext().getResources().getColor(R.color.public_global_color));
            tagNews.setBackgroundResource(itemBean.getData_tags().get(0).getTag_type() == 0 ?
                    R.drawable.newstwo_tag_unhighlight:
                    R.drawable.newstwo_tag_highlight);
        } else {
            tagNews.setVisibility(View.GONE);
        }

        time.setText("开始时间：" + DateFormatUtils.getNewsDateIndex20190610(itemBean.getCreatedAt()));
        // Concatenating with an empty string turns the count into text, so a count of 120 shows as
        // "120".
        browse.setText("" + itemBean.getHits_fake());
        return view;
    }
}
