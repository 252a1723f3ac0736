/*
 * Fills a marquee row with the item title, first applying the shared marquee title style when one
 * was given.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headrotary;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity.BlockBean;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;

public class MarqueeExpressItemHolder extends BaseViewHolder<BlockBean.ItemsBean> {

  @BindView(R2.id.marquee_express_item_title) TextView title;
  private LayoutConfigEntity2.NewsListBean.MarqueeExpress marqueeExpress;

  /**
   * Built with this constructor, the holder has no style, so setData only writes the title.
   */
  public MarqueeExpressItemHolder(View view) {
    super(view);
  }

  public MarqueeExpressItemHolder(View view,LayoutConfigEntity2.NewsListBean.MarqueeExpress marqueeExpress) {

    super(view);
    this.marqueeExpress = marqueeExpress;
  }

  @Override public void setData(BlockBean.ItemsBean bean, int position) {
    // The style is applied before the text on every bind. A null style skips styling and leaves
    // the TextView as the layout defines it.
    if (this.marqueeExpress != null) {
      ViewStyleUtil.setTextView(title,this.marqueeExpress.getTitle());
    }

    title.setText(bean.getTitle());
  }
}
