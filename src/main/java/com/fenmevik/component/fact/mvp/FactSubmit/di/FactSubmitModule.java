/*
 * Dagger module for the submit screen. It maps the contract's Model to FactSubmitModel. It also
 * makes one fragment-scoped list of picked media and an adapter over that same list, so whoever
 * injects the list edits what the grid shows.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.di;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitContract;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitModel;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.fenmevik.component.fact.mvp.FactSubmit.holder.SubmitFactImgHolder;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public abstract class FactSubmitModule {

    /**
     * Whoever asks for FactSubmitContract.Model gets a FactSubmitModel, which Dagger builds
     * through its own injectable constructor.
     */
    @Binds
    abstract FactSubmitContract.Model bindFactSubmitModel(FactSubmitModel model);

    /**
     * Fragment scope means one list per component. It is the same instance handed to
     * provideAdapter below and to any injected field of this type.
     */
    @FragmentScope
    @Provides
    static ArrayList<MediaSelectorFile> provideList() {
        return new ArrayList<>();
    }

    /**
     * The picked pictures or video, one SubmitFactImgHolder cell each.
     */
    @FragmentScope
    @Provides
    static BaseRecyclerAdapter provideAdapter(ArrayList<MediaSelectorFile> list) {
        // The adapter keeps the list it is given rather than a copy. Adding to or removing from
        // that list and then notifying the adapter changes the grid.
        return new BaseRecyclerAdapter<MediaSelectorFile>(list, R.layout.fact_item_submit_img) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int position) {
                return new SubmitFactImgHolder(view);
            }
        };
    }
}
