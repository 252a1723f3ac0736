/*
 * Supplies the on-demand grid's pieces within one fragment scope. These are a list of VodBean
 * columns, a recycler adapter built over that list whose cells are VodHolder views, and VodModel
 * as the contract's model.
 */
package com.fenmevik.moduletv.mvp.vod.di;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.moduletv.mvp.vod.VodContract;
import com.fenmevik.moduletv.mvp.vod.VodModel;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.fenmevik.moduletv.mvp.vod.holder.VodHolder;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class VodModule {

    /**
     * One column list per fragment; the grid adapter is built on this same instance.
     */
    @FragmentScope
    @Provides
    static List<VodBean> sets() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static BaseRecyclerAdapter provideVodListAdapter(List<VodBean> list) {
        // Every cell uses the tv_holder_vod layout, and createHolder ignores viewType and
        // position, so the grid has a single cell kind.
        return new BaseRecyclerAdapter<VodBean>(list, R.layout.tv_holder_vod) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int position) {
                return new VodHolder(view);
            }
        };
    }

    /**
     * Code that asks for VodContract.Model receives the injected VodModel, with no provider method
     * needed.
     */
    @Binds
    abstract VodContract.Model bindVodModel(VodModel model);
}
