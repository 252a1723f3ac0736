/*
 * Provides the episode screen's pieces under ActivityScope. These are a list of VodDetailBean
 * rows, two recycler adapters built over it with different row layouts and holders, a ShareUtils
 * built from the view, and VodDetailModel as the contract's model. The unnamed adapter uses
 * VodDetailHolder; the one named broadcastDetail uses BroadcastDetailHolder.
 */
package com.fenmevik.moduletv.mvp.vodDetail.di;

import android.view.View;

import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailContract;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailModel;
import com.fenmevik.moduletv.mvp.vodDetail.entity.VodDetailBean;
import com.fenmevik.moduletv.mvp.vodDetail.holder.BroadcastDetailHolder;
import com.fenmevik.moduletv.mvp.vodDetail.holder.VodDetailHolder;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public abstract class VodDetailModule {

    /**
     * One episode list per component; both adapters below are built on this same instance.
     */
    @ActivityScope
    @Provides
    static List<VodDetailBean> sets() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static BaseRecyclerAdapter provideVodDetailListAdapter(List<VodDetailBean> list) {
        // Rows use the tv_holder_vod_detail layout; createHolder ignores viewType and position, so
        // every row is a VodDetailHolder.
        return new BaseRecyclerAdapter<VodDetailBean>(list, R.layout.tv_holder_vod_detail) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int position) {
                return new VodDetailHolder(view);
            }
        };
    }

    @ActivityScope
    @Provides
    @Named("broadcastDetail")
    static BaseRecyclerAdapter provideBroadcastDetailListAdapter(List<VodDetailBean> list) {
        return new BaseRecyclerAdapter<VodDetailBean>(list, R.layout.tv_holder_broadcast_detail) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int position) {
                return new BroadcastDetailHolder(view);
            }
        };
    }

    @ActivityScope
    @Provides
    static ShareUtils provideVodDetailShareUtils(VodDetailContract.View view) {
        // Needs the view's activity and fragment manager when it is created, so the view must be
        // bound before ShareUtils is first requested; being scoped, it is built once per
        // component.
        return new ShareUtils(view.getActivity(), view.getVodDetailFragmentManager());
    }

    @Binds
    abstract VodDetailContract.Model bindVodDetailModel(VodDetailModel model);
}
