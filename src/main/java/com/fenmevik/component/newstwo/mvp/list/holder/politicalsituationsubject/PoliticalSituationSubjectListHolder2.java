/*
 * Shows a block's sub-blocks as a horizontal row of tiles, each opening a news list for its own
 * sub-block when tapped. The constructor sets a horizontal layout manager and one spacing
 * decoration. Each setData call then builds a fresh adapter over the block's sub-blocks and wires
 * its click handler to that same list.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.util.NewsUtil;

/**
 * 色块分项
 */
public class PoliticalSituationSubjectListHolder2 extends BaseHolderWithCommonHead {

    /**
     * Filled by ARouter injection under this path; it is null until that injection has run, and
     * the click handler passes it on as it is.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.recycleviewId)
    RecyclerView recyclerView;

    public PoliticalSituationSubjectListHolder2(View itemView) {
        super(itemView);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        // Called here rather than in setData so the decoration is added once per holder; adding it
        // on every bind would stack the offsets.
        setRecycleviewSpace();
    }

    @Override
    public void setData(NewsListEntity.BlockBean bean, int position) {
        super.setData(bean, position);
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.SubblocksBean>(bean.getSubblocks(), R.layout.newstwo_holder_political_situation_subject_list_item2) {

            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int itemPosition) {
                return new PoliticalSituationSubjectListItemHolder2(itemView);
            }

        };
        recyclerView.setAdapter(adapter);
        // The index points into bean.getSubblocks(), which is read again at click time, so a tap
        // passes that sub-block's id and name.
        adapter.setOnItemClickListener(index -> {
            NewsUtil.IntentNewsListActivity(dispatchNewsDetailService, bean.getSubblocks().get(index).getId(), bean.getSubblocks().get(index).getName());
        });

    }

    private void setRecycleviewSpace() {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // Views with no adapter position, such as ones being removed, get no offset.
                if (childAdapterPosition < 0) {
                    return;
                }
                // Only tiles after the first get a 6dp left gap, so three tiles get two gaps, 12dp
                // in all; this is the same 6dp gap that PoliticalSituationSubjectListItemHolder2
                // allows for in its tile width.
                if (childAdapterPosition == 0) {
                    return;
                } else {
                    outRect.left = (int) ViewUtil.dip2px(recyclerView.getContext(), 6);
                }
            }
        });
    }

}
