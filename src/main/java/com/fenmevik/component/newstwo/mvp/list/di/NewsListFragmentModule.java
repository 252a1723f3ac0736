/*
 * Supplies the fragment graph: it binds NewsFragmentModel as the contract model and provides
 * layout managers, two empty item lists and the adapters built on them. Every provider except the
 * model binding is @FragmentScope, so each component hands out one instance per type and name. The
 * NewData list feeds both the news list adapter and the two-column adapter.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapterUtil;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.holder.vod.VodHolder;
import com.fenmevik.component.newstwo.mvp.list.twocol.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.twocol.TwoColNewsAdapterUtil;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public abstract class NewsListFragmentModule {

    /**
     * Requests for NewsListContract.Model are served by NewsFragmentModel, which Dagger must be
     * able to construct.
     */
    @Binds
    abstract NewsListContract.Model bindNewsModel(NewsFragmentModel model);

    @FragmentScope
    @Provides
    static LinearLayoutManager provideLayoutManager(NewsListContract.View view) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getActivity());
        // Lets the RecyclerView hand its children back to the pool when it is detached, so those
        // views can be reused.
        linearLayoutManager.setRecycleChildrenOnDetach(true);
        return linearLayoutManager;
    }

    @FragmentScope
    @Provides
    static GridLayoutManager provideGridLayoutManager(NewsListContract.View view) {

        // A two-column grid built from the view's activity.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(view.getActivity(), 2);
        linearLayoutManager.setRecycleChildrenOnDetach(true);
        return linearLayoutManager;
    }

    @FragmentScope
    @Provides
    static StaggeredGridLayoutManager provideStaggeredGridLayoutManager(NewsListContract.View view
    ) {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        // 0 is StaggeredGridLayoutManager.GAP_HANDLING_NONE, so items are not moved to close gaps
        // between columns.
        staggeredGridLayoutManager.setGapStrategy(0);
        return staggeredGridLayoutManager;
    }
    @FragmentScope
    @Provides
    static BaseRecyclerAdapter provideVodDetailListAdapter(List<NewsListEntity.BlockBean.ItemsBean> list) {
        // Every item, whatever its type, is shown with the matrix list layout in a VodHolder.
        return new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(list, R.layout.newstwo_holder_matrix_list) {
            @Override
            public BaseViewHolder createHolder(View view, int itemType, int appearance) {
                return new VodHolder(view);
            }
        };

    }
    @FragmentScope
    @Provides
    @Named("OldData")
    static List<ViewTypeItem> provideOldList() {

        List<ViewTypeItem> list = new ArrayList<>();
        return list;
    }

    @FragmentScope
    @Provides
    @Named("NewData")
    static List<ViewTypeItem> provideNewList() {

        List<ViewTypeItem> list = new ArrayList<>();
        return list;
    }

    @FragmentScope
    @Provides
    static NewsAdapter provideNewsListAdapter(@Named("NewData") List<ViewTypeItem> list) {

        return NewsAdapterUtil.getNewsAdapter(list);
    }

    @FragmentScope
    @Provides
    static SpecialNewsAdapter provideTwoColNewsListAdapter(@Named("NewData")
                                                                   List<ViewTypeItem> list) {

        return TwoColNewsAdapterUtil.getNewsAdapter(list);
    }
}
