/*
 * Supplies tag views for a FlowLayout from a list of topic items, each shown as its name with a
 * "#" in front and a close icon. A click on that icon goes to an optional ItemClick callback set
 * through setItemClick, which receives the inflated tag view and its item. With no callback set,
 * the click does nothing.
 */
package com.fenmevik.component.community.mvp.posting.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.community.R;
import com.fenmevik.component.community.mvp.posting.bean.TopicListData;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class TopicFlowLayoutAdapter extends TagAdapter<TopicListData.TopicItemData> {
    private ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick{
        void itemClick(View view, TopicListData.TopicItemData data);
    }

    private Context ctx;

    public TopicFlowLayoutAdapter(List<TopicListData.TopicItemData> data, Context ctx) {
        super(data);
        this.ctx = ctx;
    }

    @Override
    public View getView(FlowLayout parent, int position, TopicListData.TopicItemData data) {
        // The view is inflated with a null parent, so each position gets a freshly built view and
        // the layout's root layout params are not applied.
        View view = View.inflate(ctx, R.layout.activity_topic_flow_item_layout, null);
        TextView text = view.findViewById(R.id.topic_flow_item_title);
        text.setText("#" + data.name);
        ImageView imageView = view.findViewById(R.id.topic_flow_item_close);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null){
                    itemClick.itemClick(view,data);
                }
            }
        });
        return view;
    }
}
