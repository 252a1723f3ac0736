/*
 * Supplies the per-page lists and adapters of the search screens and binds SearchModel as the
 * contract's model. Each list is activity-scoped and handed to its adapter, so injected pages and
 * adapters share one list instance per component.
 */
package com.fenmevik.modulesearch.mvp.search.di;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.modulesearch.R;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapterUtil;
import com.fenmevik.modulesearch.mvp.search.SearchContract;
import com.fenmevik.modulesearch.mvp.search.SearchModel;
import com.fenmevik.modulesearch.mvp.search.entity.HistorySearch;
import com.fenmevik.modulesearch.mvp.search.holder.SearchHistoryHolder;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public abstract class SearchModule {

    /**
     * One history list per activity; the history adapter is built on this same instance.
     */
    @ActivityScope
    @Provides
    static List<HistorySearch> provideHistoryList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static BaseRecyclerAdapter provideHistoryAdapter(List<HistorySearch> list) {
        return new BaseRecyclerAdapter<HistorySearch>(list, R.layout.search_item_history) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int position) {
                return new SearchHistoryHolder(view);
            }
        };
    }

    /**
     * Any request for this list must carry the same "NewData" name, as provideNewsAdapter does, or
     * Dagger will not match it to this binding.
     */
    @ActivityScope
    @Provides
    @Named("NewData")
    static List<ViewTypeItem> provideNewList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static NewsAdapter provideNewsAdapter(@Named("NewData") List<ViewTypeItem> list) {
        return NewsAdapterUtil.getNewsAdapter(list);
    }

    /**
     * Makes the component hand out SearchModel wherever SearchContract.Model is asked for, with no
     * factory method needed.
     */
    @Binds
    abstract SearchContract.Model bindSearchModel(SearchModel model);
}
