/*
 * Binds one classification row of the dynamic list: a horizontal list of category entries with its
 * own scroll bar. The constructor sets up the inner RecyclerView once. Each setData call caps the
 * entries and appends a "更多" entry when the list does not already end with one. It then installs a
 * fresh adapter whose clicks go through the injected DynamicSkipService to the category page.
 */
package com.fenmevik.component.community.mvp.list.holder.classify;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.widget.RecyclerViewScrollBar;
import com.fenmevik.component.commonservice.commonpage.DynamicSkipService;
import com.fenmevik.component.commonservice.commonpage.SkipType;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.mvp.list.entity.DynamicList;

import java.util.List;

public class ClassifyHolder extends BaseViewHolder<DynamicList.ClassifyDataBean> {
    @BindView(R2.id.recyclerViewId)
    RecyclerView recyclerView;
    @BindView(R2.id.recycler_view_bar)
    RecyclerViewScrollBar scrollBar;
    @Autowired(name = "/community/service/dynamic_skip")
    DynamicSkipService service;

    /**
     * The bound views are dereferenced right after super, so they must already be bound by the
     * time super returns.
     */
    public ClassifyHolder(View itemView) {
        super(itemView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is turned off so the horizontal strip does not join its parent's nested
        // scroll handling.
        recyclerView.setNestedScrollingEnabled(false);
        scrollBar.bindRecyclerView(recyclerView);
    }

    @Override
    public void setData(DynamicList.ClassifyDataBean data, int position) {
        List<DynamicList.ClassifyDataBean.ItemsBean> items = data.getItems();

        // 末项不是“更多”时，补上“更多”入口
        if (items != null && !items.isEmpty() && !TextUtils.equals(items.get(items.size() - 1).getName(), "更多")) {

            // Trimming works in place from the end, so the bean's own list changes. With 10
            // entries it removes indexes 9, 8 and 7 and leaves 7. A list of exactly 7 is not
            // trimmed and ends at 8 once the entry below is added.
            if (items.size() >= 8) {//若过多则只保留7项，再加上“更多”
                int size = items.size();
                while (size > 7) {
                    items.remove(size - 1);
                    size--;
                }
            }

            // The appended entry has id 0 and an empty image; ClassifyItemHolder recognises it by
            // its name alone.
            DynamicList.ClassifyDataBean.ItemsBean more = new DynamicList.ClassifyDataBean.ItemsBean();
            more.setId(0);
            more.setImage("");
            more.setName("更多");
            items.add(more);
        }

        BaseRecyclerAdapter<DynamicList.ClassifyDataBean.ItemsBean> adapter = new BaseRecyclerAdapter<DynamicList.ClassifyDataBean.ItemsBean>(items, R.layout.community_holder_item_classify_list) {
            @Override
            public BaseViewHolder createHolder(View view, int position, int viewType) {
                return new ClassifyItemHolder(view);
            }
        };
        // position is used as an index into items, the list handed to the adapter, so clicking the
        // appended entry passes its id 0.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                DynamicList.ClassifyDataBean.ItemsBean itemsBean = items.get(position);
                service.dynamicSkip(itemsBean.getId(), SkipType.CLASSIFY_PAGE, "", "", "", "");
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
