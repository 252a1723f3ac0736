/*
 * Shows a block of service shortcuts as a grid under the common head, and BLOCK1313 blocks get
 * their own tile layout and holder. setData applies the 1313 default style to the content
 * container and picks the column count from the view type. It then builds a multi-type adapter
 * whose layout and holder both follow the block's view type, so all tiles in one block look alike.
 * Tapping a tile opens its detail page through the dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.service;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

public class ServiceTwoHolder extends BaseHolderWithCommonHead {


    @BindView(R2.id.service_list)
    RecyclerView recyclerView;
    @BindView(R2.id.content)
    LinearLayout content;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    public ServiceTwoHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {

        super.setData(data, position);
        // The default style is used whatever the block's template JSON says, because the tiles
        // read that JSON themselves.
        LayoutConfigEntity2.NewsListBean.MultipleLinesMenuButton multipleLinesMenuButton = ViewStyleUtil.getMultipleLinesMenuButton1313();
        if (multipleLinesMenuButton != null) {
            try {
                ViewStyleUtil.setContentView(content,multipleLinesMenuButton, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        GridLayoutManager layoutManager = null;
        if ("BLOCK1301".equals(data.getViewType())) {
            // Same rule as ServiceHolder: two items give 2 columns, nine give 5, and an empty list
            // gets 1.
            layoutManager = new GridLayoutManager(mContext, data.getItems().size() > 4 ? 5 : data.getItems().size()== 0?1:data.getItems().size());

        } else if ("BLOCK1302".equals(data.getViewType())) {
            layoutManager = new GridLayoutManager(mContext, 3);

        }else if ("BLOCK1313".equals(data.getViewType())) {
            // BLOCK1313 always uses four columns, so six items fill a row of 4 and a second row of
            // 2.
            layoutManager = new GridLayoutManager(mContext, 4);

        }

        recyclerView.setLayoutManager(layoutManager);
        // BLOCK1313 gets its own item layout and holder, every other type the generic one
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> serviceAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(),new MultiTypeSupport<NewsListEntity.BlockBean.ItemsBean>() {
            @Override
            public int getLayoutId(NewsListEntity.BlockBean.ItemsBean entity,int position) {
                int ret = 0;
                // The switch is on the block's view type, not on the item, so the entity and
                // position make no difference. A String switch needs a non-null view type.
                switch (data.getViewType()) {
                    case "BLOCK1313":
                        ret = 0;
                        break;
                    default:
                        ret = -1;
                        break;
                }
                // This choice must match createHolder below, because ServiceBlock1313ItemHolder's
                // binding requires a root view and ServiceTwoItemHolder's does not.
                return ret == 0?R.layout.newstwo_holder_service_sub_holder_1313:R.layout.newstwo_holder_service_sub_holder_two;
            }

        }) {
            @Override public BaseViewHolder createHolder(View itemView, int viewType,int position) {
                int ret = 0;
                switch (data.getViewType()) {
                    case "BLOCK1313":
                        ret = 0;
                        break;
                    default:
                        ret = -1;
                        break;
                }
                // Both holders get the block's style JSON. Without it, the 1313 holder uses the
                // 1313 default and the other holder uses the generic multi-line default.
                return ret == 0 ?new ServiceBlock1313ItemHolder(itemView,data.getTemplateStyleJson()):new ServiceTwoItemHolder(itemView,data.getTemplateStyleJson());
            }
        };
        serviceAdapter.setOnItemClickListener(itemPosition -> {

            // Unlike ServiceHolder, no view action is reported before opening the page.
            NewsUtil.DispatchNewsDetail(recyclerView.getContext(), dispatchNewsDetailService, data.getItems().get(itemPosition));
        });
        recyclerView.setAdapter(serviceAdapter);
    }
}
