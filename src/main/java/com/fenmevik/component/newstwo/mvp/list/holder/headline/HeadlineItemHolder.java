/*
 * Fills one headline row from an item bean: the title, the hit count, a time-and-source line, and
 * a bordered tag that is hidden when the item has no tag text.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headline;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity.BlockBean;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.view.TextViewBorder;

public class HeadlineItemHolder extends BaseViewHolder<BlockBean.ItemsBean> {
  @BindView(R2.id.head_line_item_clicked) TextView headLineItemClicked;
  @BindView(R2.id.head_line_item_tag) TextViewBorder headLineItemTag;
  @BindView(R2.id.head_line_item_title) TextView headLineItemTitle;
  @BindView(R2.id.head_line_item_time_and_source) TextView headLineTimeAndSource;
  public HeadlineItemHolder (View view) {
    super(view);
  }

  @Override public void setData(BlockBean.ItemsBean bean, int position) {
    headLineItemTitle.setText(bean.getTitle());
    headLineItemClicked.setText(bean.getHits_fake());
    headLineTimeAndSource.setText(bean.getTagAndPublishTimeWithLine());
    // getTagAndPublishTime(15) is called twice, once to decide visibility and once for the text.
    // An empty result hides the tag with GONE, so the tag takes no space in the row.
    if (bean.getTagAndPublishTime(15).isEmpty())
      headLineItemTag.setVisibility(View.GONE);
    else{
      headLineItemTag.setVisibility(View.VISIBLE);
      headLineItemTag.setText(bean.getTagAndPublishTime(15));
    }
  }
}
