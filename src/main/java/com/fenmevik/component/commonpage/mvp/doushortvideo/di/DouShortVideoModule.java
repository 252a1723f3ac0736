/*
 * Dagger module for the short-video screen, where each object it provides is scoped to the
 * activity. It binds the contract's Model to DouShortVideoModel. It also supplies a vertical-list
 * layout manager built from the view's activity, a PagerSnapHelper, one item list and a
 * BaseRecyclerAdapter built over that list. Because the list is activity-scoped, the adapter gets
 * the same list instance as any other injection site in that scope.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.di;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.view.View;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoContract;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoModel;
import com.fenmevik.component.commonpage.mvp.doushortvideo.holder.DouShortVideoHolder;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

@Module
public abstract class DouShortVideoModule {
    /**
     * Whenever the contract Model is requested, Dagger supplies the injected DouShortVideoModel.
     */
    @Binds
    abstract DouShortVideoContract.Model bindDouShortVideoModel(DouShortVideoModel model);

    @ActivityScope
    @Provides
    static LinearLayoutManager provideLayoutManager(DouShortVideoContract.View view){
        // Needs the View binding, because the layout manager takes the host activity as its
        // context.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    static ArrayList<NewsListEntity.BlockBean.ItemsBean> provideList(){
        // Starts empty, and only one instance exists per activity scope.
        return new ArrayList<>();
    }
    @ActivityScope
    @Provides
    static PagerSnapHelper providePageSnapHelper(){
        // Makes the list settle on a single item after each scroll, the way a pager does.
        return new PagerSnapHelper();
    }
    @ActivityScope
    @Provides
    static BaseRecyclerAdapter provideActivityListAdapter(DouShortVideoContract.View newsListView, final ArrayList<NewsListEntity.BlockBean.ItemsBean> list){
        // Every row inflates commonpage_item_activity_doushortvideo over the injected list.
        return new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(list,R.layout.commonpage_item_activity_doushortvideo){
            @Override
            public BaseViewHolder createHolder(View itemView, int imageType, int position) {
                // The view type and position are ignored, so every row uses a DouShortVideoHolder.
                return new DouShortVideoHolder(itemView);
            }
        };
    }
}
