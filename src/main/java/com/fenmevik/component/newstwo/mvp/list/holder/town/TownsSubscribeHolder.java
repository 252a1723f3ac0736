/*
 * A town subscription block with a title, a "more" link and a wrapping grid of town tags. The
 * constructor sets up the flexbox layout once. Each bind builds a new tag adapter over the block's
 * sub-category list and wires taps through the common-page dispatch service: a tag opens that
 * sub-category's news list, and "more" opens the town page for the whole block.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.town;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.LinkedList;

public class TownsSubscribeHolder extends BaseViewHolder<NewsListEntity.BlockBean> {

    @BindView(R2.id.name)
    public AppCompatTextView name;

    @BindView(R2.id.more)
    public AppCompatTextView more;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public TownsSubscribeHolder(View itemView) {
        super(itemView);
        // Set in the constructor rather than in setData because the layout manager persists across
        // rebinds; it relies on recyclerView being bound by the time super returns.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        // Rows flow left to right and wrap onto new lines, and items in a line are stretched to
        // the same height.
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        recyclerView.setLayoutManager(flexboxLayoutManager);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        name.setText(data.getName());
        LinkedList<NewsListEntity.BlockBean.SubCategoryBean> lists = data.getSub_category();
        // A fresh adapter is created on every bind; each cell is a TownTagHolder inflated from the
        // town tag layout.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.SubCategoryBean>(lists, R.layout.newstwo_holder_item_recycler_town_tag) {
            @Override
            public BaseViewHolder createHolder(View v, int layoutId, int viewType) {
                return new TownTagHolder(v);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(pos -> {
            // The click position indexes the same list that backs the adapter, so tags and lookups
            // stay aligned.
            NewsListEntity.BlockBean.SubCategoryBean subCategoryBean = lists.get(pos);
            // The sub-category id and name are passed, with null as the third argument.
            dispatchNewsDetailService.startNewsListActivity(subCategoryBean.getId(), subCategoryBean.getName(), null);
        });
        more.setOnClickListener(view -> {
            // Uses the parent block's id and name rather than any single tag.
            dispatchNewsDetailService.startTownByQinTian(data.getId(), data.getName());
        });
    }

}
