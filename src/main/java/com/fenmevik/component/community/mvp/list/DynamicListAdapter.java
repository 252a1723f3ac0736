/*
 * Recycler adapter for the community list that maps each item's layout resource to a holder class.
 * The choice of layout per item, and its inflation, are left to BaseRecyclerAdapter and
 * MultiTypeSupport.
 */
package com.fenmevik.component.community.mvp.list;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.mvp.list.holder.classify.ClassifyHolder;
import com.fenmevik.component.community.mvp.list.holder.dynamic.DynamicCommonItemHolder;
import com.fenmevik.component.community.mvp.list.holder.topic.TopicHolder;

import java.util.List;

public class DynamicListAdapter<T extends ViewTypeItem> extends BaseRecyclerAdapter<T> {


    public DynamicListAdapter(List<T> datas, MultiTypeSupport<T> multiTypeSupport) {
        super(datas, multiTypeSupport);
    }

    @Override
    public BaseViewHolder createHolder(View itemView, int itemType, int layoutResId) {

        if (R.layout.community_holder_classify_list == layoutResId) {
            return new ClassifyHolder(itemView);
        } else if (R.layout.community_holder_hot_topic_list == layoutResId) {
            return new TopicHolder(itemView);
        } else if (R.layout.community_holder_item_hot_dynamic_list == layoutResId) {
            return new DynamicCommonItemHolder(itemView);
        }

        // Any other layout yields null, so MultiTypeSupport should only return the three layouts
        // handled above.
        return null;
    }
}
