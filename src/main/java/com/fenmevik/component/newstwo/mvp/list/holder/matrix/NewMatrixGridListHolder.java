/*
 * Shows a block of matrix items as a two-column grid, where each cell is a MatrixGridItemHolder
 * built with the block's template style JSON. setData stamps every item with the block's id,
 * builds a new adapter over the list, and sends a clicked item to NewsUtil.DispatchNewsDetail with
 * the injected dispatch service. The constructor sets the grid and its spacing once, and the
 * spacing rule assumes the grid's two columns.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix.MatrixGridItemHolder;

import java.util.List;

public class NewMatrixGridListHolder extends BaseViewHolder<NewsListEntity.BlockBean> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;


    public NewMatrixGridListHolder(View itemView) {
        super(itemView);

        // Two columns; the left/right offsets in setRecycleviewSpace depend on this count.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(layoutManager);

        setRecycleviewSpace();
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        final List<NewsListEntity.BlockBean.ItemsBean> matrixList = data.getItems();
        // Items are stamped in place, so the same item objects carry the block id afterwards,
        // including when a clicked item is dispatched. An empty list skips the loop and gives an
        // empty grid.
        for (NewsListEntity.BlockBean.ItemsBean item : matrixList) {
            item.setBlockId(data.getId());
        }

        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(matrixList,
                R.layout.newstwo_holder_item_matrix_grid) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int position) {
                // data is captured from setData, so each cell this adapter creates uses the style
                // of the block it was built for.
                return new MatrixGridItemHolder(itemView, data.getTemplateStyleJson());
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                NewsListEntity.BlockBean.ItemsBean bean = matrixList.get(position);
                // The recycler view's context is passed for the dispatch, together with the item
                // at the clicked position in matrixList.
                NewsUtil.DispatchNewsDetail(recyclerView.getContext(), dispatchNewsDetailService, bean);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void setRecycleviewSpace() {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // A view being removed or not yet bound can report a negative adapter position; it
                // keeps the zero offsets set by super.
                int itemPosition = parent.getChildAdapterPosition(view);
                if (itemPosition < 0) {
                    return;
                }
                // Even positions are the left column and odd positions the right. For example,
                // position 0 gets 12dp left and 6dp right, and position 1 gets 6dp left and 12dp
                // right. Both outer edges are then 12dp, and the gap between two cells is 6 + 6 =
                // 12dp.
                if (itemPosition % 2 == 0) {
                    outRect.left = (int) ViewUtil.dip2px(recyclerView.getContext(), 12f);
                    outRect.right = (int) ViewUtil.dip2px(recyclerView.getContext(), 6f);
                } else {
                    outRect.left = (int) ViewUtil.dip2px(recyclerView.getContext(), 6f);
                    outRect.right = (int) ViewUtil.dip2px(recyclerView.getContext(), 12f);
                }
            }
        });
    }

}
