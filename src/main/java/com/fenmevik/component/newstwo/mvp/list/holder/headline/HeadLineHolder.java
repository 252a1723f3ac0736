/*
 * Renders a headline block as a vertical nested list. The constructor sets up the inner
 * RecyclerView once. Each setData call builds a fresh adapter over the block's items, shows the
 * more view, and routes item taps through NewsUtil to the injected dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headline;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity.BlockBean;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

public class HeadLineHolder extends BaseHolderWithCommonHead {
  /**
   * Filled by ARouter injection under this path, and passed to NewsUtil on each item click.
   */
  @Autowired(name = "/common_page/service/dispatch_page")
  DispatchCommonPageService dispatchNewsDetailService;

  @BindView(R.id.head_line_recyclerview) RecyclerView recyclerView;
  public HeadLineHolder(View itemView) {
    super(itemView);
    // The layout manager and the 10-unit spacing decoration are set here rather than in setData,
    // so rebinding a recycled holder does not stack another decoration on each bind.
    LinearLayoutManager manager = new LinearLayoutManager(mContext);
    manager.setOrientation(RecyclerView.VERTICAL);
    recyclerView.setLayoutManager(manager);

    recyclerView.addItemDecoration(new SpaceItemDecoration(10));
  }


  @Override public void setData(BlockBean bean, int position) {
    super.setData(bean, position);

    // A new adapter is built on every bind over this block's own item list, and each row gets a
    // HeadlineItemHolder.
    BaseRecyclerAdapter<BlockBean.ItemsBean> adapter =
        new BaseRecyclerAdapter<BlockBean.ItemsBean>(bean.getItems(),
            R.layout.newstwo_holder_headline_sub_holder) {
          @Override public BaseViewHolder<BlockBean.ItemsBean> createHolder(View view, int viewType,
              int position) {
            return new HeadlineItemHolder(view);
          }
        };
    more.setVisibility(View.VISIBLE);
    adapter.setOnItemClickListener(
            position1 -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, position1,bean));
    recyclerView.setAdapter(adapter);
  }


}
