/*
 * Shows a titled block of matrix channels as a vertical nested list with a "more" link. setData
 * sets the title, builds a new adapter of NewMatrixItemHolder rows over the block's items, and
 * sends a clicked item to NewsUtil.DispatchMatrixDetail through the injected service. The "more"
 * link opens the subscribe-matrix screen by ARouter path, passing the block's father id, its name
 * and the ALL type.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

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
import com.fenmevik.component.newstwo.mvp.matrix.MySubscribeMatrixActivity;

import java.util.List;

public class NewMatrixHolder extends BaseViewHolder<NewsListEntity.BlockBean> {
    @BindView(R2.id.matrix_list)
    RecyclerView recyclerView;
    @BindView(R2.id.matrix_name)
    AppCompatTextView name;
    @BindView(R2.id.more_matrix)
    AppCompatTextView more;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;


    public NewMatrixHolder(View itemView) {
        super(itemView);

        // The layout manager and spacing are set once per holder. setData runs on every rebind and
        // only swaps the adapter, so the spacing never stacks.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        name.setText(data.getName());
        final List<NewsListEntity.BlockBean.ItemsBean> category = data.getItems();

        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(category,
                R.layout.news_holder_item_matrix) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int position) {
                return new NewMatrixItemHolder(itemView);
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The click uses the list captured when this adapter was built, so a position maps
                // to the item shown there.
                NewsListEntity.BlockBean.ItemsBean bean = category.get(position);
                NewsUtil.DispatchMatrixDetail(dispatchNewsDetailService, bean);
            }
        });
        recyclerView.setAdapter(adapter);

        // The listener is replaced on each bind, so it reads the block from the most recent
        // setData.
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is sent as a string extra built by concatenation; for example, a father
                // id of 7 becomes "7". The type extra is the ALL constant from
                // MySubscribeMatrixActivity.
                ARouter.getInstance()
                        .build("/news/my_subscribe_matrix_activity")
                        .withString("id", data.getFatherId() + "")
                        .withString("name", data.getName())
                        .withString("type", MySubscribeMatrixActivity.ALL)
                        .navigation();
            }
        });
    }
}
