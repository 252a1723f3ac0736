/*
 * Shows a news block as a two-column grid of video cards. The constructor sets the grid layout
 * once. Each setData call hands the block to the base class, then builds a fresh adapter over the
 * block's items that inflates FourVideoItemHolder cards. A tap passes the tapped index and the
 * whole block to NewsUtil.DispatchNewsDetail, along with the dispatch service field.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.fourvideo;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

public class FourVideoHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.four_video_list)
    RecyclerView fourVideoList;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    public FourVideoHolder(View itemView) {
        super(itemView);
        // A span count of 2 places items row by row, so four items fill two rows of two; it is set
        // here once because the holder is reused across binds.
        GridLayoutManager layoutManager=new GridLayoutManager(mContext,2);
        fourVideoList.setLayoutManager(layoutManager);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);

        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter =new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(), R.layout.newstwo_holder_four_videos_sub_holder) {

            @Override
            public BaseViewHolder createHolder(View itemView, int layoutId, int viewType) {
                return new FourVideoItemHolder(itemView);
            }
        };
        // The tapped index refers to data.getItems(), the same list the adapter was built from,
        // which is why the whole block is passed along with it.
        adapter.setOnItemClickListener(position1 -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService,position1, data));

        fourVideoList.setAdapter(adapter);

    }
}
