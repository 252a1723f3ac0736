/*
 * Binds one topic block of the dynamic list: a title above a horizontally scrolling row of topic
 * cells. Each setData call builds a fresh adapter over the block's items, with each cell bound by
 * a TopicItemHolder. Item taps go through the injected DynamicSkipService to a topic page.
 */
package com.fenmevik.component.community.mvp.list.holder.topic;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DynamicSkipService;
import com.fenmevik.component.commonservice.commonpage.SkipType;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.mvp.list.entity.DynamicList;

import java.util.List;

public class TopicHolder extends BaseViewHolder<DynamicList.TopicDataBean> {
    @BindView(R2.id.recyclerViewId)
    RecyclerView recyclerView;
    @BindView(R2.id.topic_title)
    AppCompatTextView title;

    @Autowired(name = "/community/service/dynamic_skip")
    DynamicSkipService service;

    /**
     * Relies on the base constructor having set mContext and bound recyclerView, since both are
     * used here; the horizontal layout manager is set once per holder, while the adapter is
     * replaced on every bind.
     */
    public TopicHolder(View itemView) {
        super(itemView);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
    }

    @Override
    public void setData(DynamicList.TopicDataBean data, int position) {
        title.setText(data.getName());
        List<DynamicList.TopicDataBean.ItemsBean> items = data.getItems();
        BaseRecyclerAdapter<DynamicList.TopicDataBean.ItemsBean> topicAdapter = new BaseRecyclerAdapter<DynamicList.TopicDataBean.ItemsBean>(items, R.layout.community_holder_item_hot_topic_list) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int position) {
                return new TopicItemHolder(itemView);
            }
        };

        // The listener closes over this bind's items list, so a tap reads the data this adapter
        // was built with. For three items, taps at index 0 and 1 send their own ids and a tap at
        // index 2 sends 0.
        topicAdapter.setOnItemClickListener((itemPosition) -> {
            //最后一项以 id 0 跳转话题页
            DynamicList.TopicDataBean.ItemsBean itemsBean = items.get(itemPosition);
            // service must already be filled in by TopicHolder$$ARouter$$Autowired.inject before
            // any tap arrives; the four empty strings fill the remaining arguments of dynamicSkip.
            service.dynamicSkip((itemPosition == (items.size()-1)) ? 0 : itemsBean.getId() , SkipType.TOPIC_PAGE, "","","","");
        });



        recyclerView.setAdapter(topicAdapter);
    }
}
