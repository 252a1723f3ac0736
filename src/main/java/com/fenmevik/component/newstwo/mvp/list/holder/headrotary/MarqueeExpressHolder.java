/*
 * Shows an express-marquee block as a vertical list of titles. Each setData first resolves a text
 * style from the block's template JSON, falling back to the ViewStyleUtil default when the JSON is
 * empty or fails to parse. It then builds an adapter whose row holders all share that style, and
 * it wires row taps to the detail dispatcher.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headrotary;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity.BlockBean;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.google.gson.Gson;

import java.util.LinkedList;

public class MarqueeExpressHolder extends BaseHolderWithCommonHead {

  @Autowired(name = "/common_page/service/dispatch_page")
  DispatchCommonPageService dispatchNewsDetailService;
  @BindView(R2.id.marquee_list) RecyclerView recyclerView;
    public MarqueeExpressHolder(View itemView) {
        super(itemView);
        // The layout manager is set once per holder; setData only swaps adapters.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
    }

  /**
   * Holds the style of the current bind. The adapter's createHolder reads this field at the moment
   * each row is created, so rows created later get whatever style the latest bind stored.
   */
  LayoutConfigEntity2.NewsListBean.MarqueeExpress marqueeExpress = null;

  @Override public void setData(BlockBean bean, int position) {
    super.setData(bean, position);

    if (!TextUtils.isEmpty(bean.getTemplateStyleJson())) {
      // Any exception from Gson is caught and replaced by the default style, so a bad template
      // string does not break the bind.
      try {
        marqueeExpress = new Gson().fromJson(bean.getTemplateStyleJson(),
            LayoutConfigEntity2.NewsListBean.MarqueeExpress.class);
      } catch (Exception e) {
        marqueeExpress = ViewStyleUtil.getMarqueeExpress();
      }
    } else {
      marqueeExpress = ViewStyleUtil.getMarqueeExpress();
    }

    final LinkedList<BlockBean.ItemsBean> items = bean.getItems();
    final BaseRecyclerAdapter<BlockBean.ItemsBean> adapter =
        new BaseRecyclerAdapter<BlockBean.ItemsBean>(items, R.layout.newstwo_item_holder_marquee_express) {
          @Override
          public BaseViewHolder<BlockBean.ItemsBean> createHolder(View view, int viewType, int position) {
            return new MarqueeExpressItemHolder(view,marqueeExpress);
          }
        };
    // The row position is sent together with the whole block, and NewsUtil picks the item from it.
    adapter.setOnItemClickListener(position1 -> {
        NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, position1, bean);

    });
    recyclerView.setAdapter(adapter);
  }

}
