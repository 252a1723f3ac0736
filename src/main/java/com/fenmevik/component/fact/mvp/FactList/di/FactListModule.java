/*
 * Supplies the fact-list model binding, the layout managers, one shared Tip list and two list
 * adapters, each cached per fragment-scoped component. Both adapters are built over the injected
 * list, and the layout managers receive the bound view.
 */
package com.fenmevik.component.fact.mvp.FactList.di;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactList.FactListContract;
import com.fenmevik.component.fact.mvp.FactList.FactListModel;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.fenmevik.component.fact.mvp.FactList.holder.FactListHolder2;
import com.fenmevik.component.fact.mvp2.factList.holder.FactListHolderTwo;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public abstract class FactListModule {

    /**
     * Requests for the contract's Model type are served by the FactListModel implementation.
     */
    @Binds
    abstract FactListContract.Model bindActivityModel(FactListModel model);

    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(FactListContract.View view){
        // Uses the view's activity as the layout manager's context, so the view must be attached
        // to an activity when this is first requested.
        return new LinearLayoutManager(view.getActivity());
    }

    @FragmentScope
    @Provides
    static StaggeredGridLayoutManager provideStaggeredGridLayoutManager(FactListContract.View view){
        // Two vertical columns. GAP_HANDLING_NONE stops the manager from moving items to close
        // gaps between the columns.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        return staggeredGridLayoutManager;
    }

    @FragmentScope
    @Provides
    static List<Tip> provideList(){
        // Starts empty and is shared by both adapters and the fragments for the life of the
        // component.
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    @Named("one")
    static BaseRecyclerAdapter provideActivityListAdapter(List<Tip> list){
        // Each row is inflated from fact_item_list2 and bound by a FactListHolder2; viewType and
        // position are not used to choose the holder.
        return new BaseRecyclerAdapter<Tip>(list, R.layout.fact_item_list2) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int position) {
                return new FactListHolder2(view);
            }
        };
    }

    @FragmentScope
    @Provides
    @Named("two")
    static BaseRecyclerAdapter provideActivityListTwoAdapter(List<Tip> list){
        // Same pattern as the "one" adapter, but with the fact_two_item_fragment_fact_list layout
        // and a FactListHolderTwo for every row.
        return new BaseRecyclerAdapter<Tip>(list, R.layout.fact_two_item_fragment_fact_list) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int position) {
                return new FactListHolderTwo(view);
            }
        };
    }
}
