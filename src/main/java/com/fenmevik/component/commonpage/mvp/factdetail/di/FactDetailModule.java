/*
 * Supplies the dependencies of the tip detail screens. It binds the model interface to
 * FactDetailModel and creates one ArrayList per activity component. It provides an adapter that
 * wraps that same list and uses FactDetailHolder rows, a linear layout manager built from the
 * view's activity, and an ImageWatcherHelper.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.di;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailContract;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailModel;
import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonpage.mvp.factdetail.holder.FactDetailHolder;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.github.lvbing.imagewatcher.ImageWatcherHelper;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class FactDetailModule {

    /**
     * A request for Contract.Model gets the constructor-injected FactDetailModel, so no provider
     * method is needed for it.
     */
    @Binds
    abstract FactDetailContract.Model bindFactDetailModel(FactDetailModel model);

    /**
     * Activity scope makes the list injected into the activity the same one handed to the adapter,
     * which is how setTipDetail's changes reach the rows.
     */
    @ActivityScope
    @Provides
    static List<TipDetail> provideList() {
        return new ArrayList<>();
    }

    /**
     * One row per shown tip, laid out as the tip detail page.
     */
    @ActivityScope
    @Provides
    static BaseRecyclerAdapter provideActivityListAdapter(FactDetailContract.View view, List<TipDetail> list) {
        return new BaseRecyclerAdapter<TipDetail>(list, R.layout.tipdetail_fact_detail) {
            @Override
            public BaseViewHolder createHolder(View itemView, int layoutId, int viewType) {
                // Every row uses FactDetailHolder, whatever its viewType.
                return new FactDetailHolder(itemView);
            }
        };
    }

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(FactDetailContract.View view) {
        // Relies on view.getActivity() returning a usable context; both activities return
        // themselves.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    static ImageWatcherHelper provideImageWatcherHelper(FactDetailContract.View view, List<TipDetail> list) {
        // The view and list parameters are taken but not needed to create the helper.
        return new ImageWatcherHelper();
    }
}
