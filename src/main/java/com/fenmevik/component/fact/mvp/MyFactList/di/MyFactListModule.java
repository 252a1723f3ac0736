/*
 * Dagger module for the my-tips list. It binds the model and gives the screen a vertical linear
 * layout manager, a list of Tip, and an adapter built over that list. All three are
 * activity-scoped, so one component hands out one of each.
 */
package com.fenmevik.component.fact.mvp.MyFactList.di;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.fenmevik.component.fact.mvp.FactList.holder.FactListHolder;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListContract;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class MyFactListModule {

    /**
     * MyFactListModel is what any request for MyFactListContract.Model receives.
     */
    @Binds
    abstract MyFactListContract.Model bindMyFactListModel(MyFactListModel model);

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(MyFactListContract.View view) {
        // Needs the view's activity as the layout manager's context; the manager lays rows out
        // vertically by default.
        return new LinearLayoutManager(view.getActivity());
    }

    /**
     * Activity scope makes this one list per component, shared by the adapter and the activity's
     * mData.
     */
    @ActivityScope
    @Provides
    static List<Tip> provideList() {
        return new ArrayList<>();
    }

    /**
     * The user's own tips show their review state, so each row is a FactListHolder with its status
     * label.
     */
    @ActivityScope
    @Provides
    static BaseRecyclerAdapter provideMyFactListAdapter(List<Tip> list) {
        // Each row inflates fact_item_list; the adapter reads from the list it was given, not a
        // copy.
        return new BaseRecyclerAdapter<Tip>(list, R.layout.fact_item_list) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int position) {
                return new FactListHolder(view);
            }
        };
    }
}
