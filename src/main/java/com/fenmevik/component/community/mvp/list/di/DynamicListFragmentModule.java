/*
 * Supplies the screen's bindings: the model implementation for the contract, a layout manager tied
 * to the view's activity, one item list, and an adapter over that list. The list, adapter and
 * layout manager are fragment-scoped, so each is created once per component. The adapter chooses a
 * row layout from each item's view type string.
 */
package com.fenmevik.component.community.mvp.list.di;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.mvp.list.DynamicListAdapter;
import com.fenmevik.component.community.mvp.list.DynamicListContract;
import com.fenmevik.component.community.mvp.list.DynamicListModel;
import com.fenmevik.component.community.mvp.list.config.DataBlockType;
import com.fenmevik.component.community.mvp.list.config.DataItemType;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public abstract class DynamicListFragmentModule {
    /**
     * Requests for DynamicListContract.Model resolve to DynamicListModel.
     */
    @Binds
    abstract DynamicListContract.Model bindNewsModel(DynamicListModel model);

    @FragmentScope
    @Provides
    static LinearLayoutManager provideLayoutManager(DynamicListContract.View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getActivity());
        // Makes the layout manager recycle its child views when it is detached from the
        // RecyclerView.
        layoutManager.setRecycleChildrenOnDetach(true);
        return layoutManager;
    }

    @FragmentScope
    @Provides
    @Named("NewData")
    static List<ViewTypeItem> provideNewList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static DynamicListAdapter provideNewsListAdapter(@Named("NewData") List<ViewTypeItem> list) {
        return new DynamicListAdapter(list, new MultiTypeSupport<ViewTypeItem>() {
            @Override
            public int getLayoutId(ViewTypeItem item, int position) {
                // For example, an item with view type "BLOCK1" gets the classify layout, "BLOCK2"
                // gets the hot topic layout, and "3001" gets the dynamic item layout.
                if (DataBlockType.CLASSIFY.equals(item.getViewType())) {
                    return R.layout.community_holder_classify_list;
                }

                if (DataBlockType.HOT_TOPIC.equals(item.getViewType())) {
                    return R.layout.community_holder_hot_topic_list;
                }

                if (DataItemType.DYNAMIC.equals(item.getViewType())) {
                    return R.layout.community_holder_item_hot_dynamic_list;
                }

                // Any other view type, including DataBlockType.BLOCK, "BLOCK3" and null, yields 0
                // instead of a layout id.
                return 0;
            }
        });
    }
}
