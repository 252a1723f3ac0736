/*
 * Shows a block of service shortcuts as a grid inside the common head layout. setData picks the
 * column count from the block's view type. It then builds an adapter that creates a
 * ServiceItemHolder for each item, passing the block's template style. Tapping an item reports a
 * view action and then opens that item's detail page. The two service fields are marked for
 * route-based injection, and only the dispatch service is used here.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.service;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chinablue.report.ReportActionType;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

/**
 * 或是 block1301
 * 或是 block1302
 */

public class ServiceHolder extends BaseHolderWithCommonHead {


    @BindView(R2.id.service_list)
    RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    public ServiceHolder(View itemView) {
        super(itemView);

        // Added once in the constructor rather than in setData, so rebinding the holder does not
        // stack extra spacing decorations.
        recyclerView.addItemDecoration(new SpaceItemDecoration(7));
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {

        super.setData(data, position);

        GridLayoutManager layoutManager = null;
        if ("BLOCK1301".equals(data.getViewType())) {
          // One row holds at most five columns. Three items give 3 columns, and seven items give
          // 5, wrapping to a second row. An empty list still gets 1, since a grid needs a span
          // count of at least one.
          layoutManager = new GridLayoutManager(mContext, data.getItems().size() > 4 ? 5 : data.getItems().size()== 0?1:data.getItems().size());

        } else if ("BLOCK1302".equals(data.getViewType())) {
          layoutManager = new GridLayoutManager(mContext, 3);

        }

        recyclerView.setLayoutManager(layoutManager);
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> serviceAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(), R.layout.newstwo_holder_service_sub_holder) {
            @Override public BaseViewHolder createHolder(View itemView, int viewType,int position) {
                // Every item holder in the block gets the same type string, "BLOCK" followed by
                // the block's template style, and the same style JSON.
                return new ServiceItemHolder(itemView, "BLOCK" + data.getTemplateStyle(), data.getTemplateStyleJson());
            }
        };

        serviceAdapter.setOnItemClickListener(itemPosition -> {

            // The item id is turned into text and parsed back to an int for the report call. The
            // report is sent before the detail page is opened.
            NewsBlueReportUtil.pushAction(Integer.parseInt(data.getItems().get(itemPosition).getId() + ""), ReportActionType.VIEW.getValue(), "");
            NewsUtil.DispatchNewsDetail(recyclerView.getContext(), dispatchNewsDetailService, data.getItems().get(itemPosition));
        });
        recyclerView.setAdapter(serviceAdapter);
    }
}
