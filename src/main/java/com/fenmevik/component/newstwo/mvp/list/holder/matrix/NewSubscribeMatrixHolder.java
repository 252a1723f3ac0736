/*
 * Shows a block of subscribed matrix entries as a horizontal list inside one row, with an empty
 * state when the block has no items. The constructor sets up the list once and wires three buttons
 * that open the subscription page. setData stores the block in mData, which those buttons and
 * onViewClick read at click time, and replaces the list adapter. Tapping an entry passes it, with
 * the injected dispatch service, to NewsUtil; tapping the search area opens matrix search for the
 * block's parent id.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.matrix.MatrixSearchActivity;
import com.fenmevik.component.newstwo.mvp.matrix.MySubscribeMatrixActivity;

import java.util.List;

public class NewSubscribeMatrixHolder extends BaseViewHolder<NewsListEntity.BlockBean> {

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.matrix_list)
    RecyclerView recyclerView;
    @BindView(R2.id.more_matrix)
    public LinearLayout more;
    @BindView(R2.id.add_matrix)
    public LinearLayout addMatrix;
    @BindView(R2.id.empty_layout)
    public LinearLayout emptyLayout;
    @BindView(R2.id.search_matrix_root)
    public RelativeLayout search_matrix_root;
    /**
     * Set by setData and read only at click time, so each listener sees the block bound most
     * recently. The three button listeners use it without a check, while onViewClick returns early
     * when it is null.
     */
    private NewsListEntity.BlockBean mData;

    public NewSubscribeMatrixHolder(View itemView) {
        super(itemView);

        // The views are used right after super returns, so they must already be bound by then. The
        // layout manager and spacing are set here once, not in setData, so rebinding does not
        // stack decorations.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
        // The empty-state, more and add buttons all open the same page, passing the parent id as
        // text, the block name and the ALL type.
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/news/my_subscribe_matrix_activity")
                        .withString("id", mData.getFatherId() + "")
                        .withString("name", mData.getName())
                        .withString("type", MySubscribeMatrixActivity.ALL)
                        .navigation();
            }
        });

        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ARouter.getInstance().build("/news/my_subscribe_matrix_activity")
                        .withString("id", mData.getFatherId() + "")
                        .withString("name", mData.getName())
                        .withString("type", MySubscribeMatrixActivity.ALL)
                        .navigation();
            }
        });
        addMatrix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ARouter.getInstance().build("/news/my_subscribe_matrix_activity")
                        .withString("id", mData.getFatherId() + "")
                        .withString("name", mData.getName())
                        .withString("type", MySubscribeMatrixActivity.ALL)
                        .navigation();
            }
        });
    }

    @Override
    public void setData(final NewsListEntity.BlockBean data, int position) {
        mData = data;
        final List category = data.getItems();

        // A null or empty item list shows the empty view, hides search and drops the adapter, so a
        // recycled row stops showing the previous block's entries.
        if (category == null || category.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            search_matrix_root.setVisibility(View.GONE);
            recyclerView.setAdapter(null);
        } else {
            emptyLayout.setVisibility(View.GONE);
            search_matrix_root.setVisibility(View.VISIBLE);

            // Every bind builds a new adapter, which uses the entry layout and a
            // NewSubscribeMatrixItrmHolder for each cell.
            BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new
                    BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(),
                            R.layout.news_holder_item_matrix_subscribe) {
                        @Override
                        public BaseViewHolder createHolder(View view, int viewType, int itemPosition) {
                            return new NewSubscribeMatrixItrmHolder(view);
                        }
                    };
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // position is looked up in category, the item list captured at this bind, and
                    // the element of the raw List is cast back to ItemsBean.
                    NewsListEntity.BlockBean.ItemsBean itemData = (NewsListEntity.BlockBean.ItemsBean)
                            category.get(position);
                    NewsUtil.DispatchMatrixDetail(dispatchNewsDetailService,itemData);
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Handles only the search area. It returns without navigating when no block is bound or the
     * block id is empty; otherwise it sends the news-list search type, with the parent id as text.
     * setData hides this area for empty blocks, so it can only be clicked while entries are shown.
     */
    @OnClick({R2.id.search_matrix_root})
    public void onViewClick(View view) {
        if (view.getId() == R.id.search_matrix_root) {
            if (mData == null || TextUtils.isEmpty(mData.getId())) {
                return;
            }
            ARouter.getInstance().build("/news/matrix_search_activity")
                    .withInt("type", MatrixSearchActivity.MATRIXS_EARCH_TYPE_NEWS_LIST)
                    .withString("id", mData.getFatherId() + "")
                    .navigation();
        }
    }
}
