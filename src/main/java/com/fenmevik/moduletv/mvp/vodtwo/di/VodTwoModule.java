/*
 * Supplies the lists, adapters and model binding for the VodTwo screen. Each list starts as a
 * fresh empty ArrayList, and FragmentScope keeps one instance per component. As a result, the
 * adapter built over a list and the fragment that receives that list work on the same object. The
 * two adapters differ only in element type, row layout and holder class.
 */
package com.fenmevik.moduletv.mvp.vodtwo.di;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.fenmevik.moduletv.mvp.vodDetail.entity.VodDetailBean;
import com.fenmevik.moduletv.mvp.vodtwo.VodTwoContract;
import com.fenmevik.moduletv.mvp.vodtwo.VodTwoModel;
import com.fenmevik.moduletv.mvp.vodtwo.holder.VodRightHolder;
import com.fenmevik.moduletv.mvp.vodtwo.holder.VodTwoLeftHolder;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public abstract class VodTwoModule {

    @FragmentScope
    @Provides
    static List<VodBean> sets() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static List<VodDetailBean> setDetails() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    @Named("VodBean")
    static BaseRecyclerAdapter provideVodListAdapter(List<VodBean> list) {
        // createHolder ignores viewType and position, so every row of this adapter gets a
        // VodTwoLeftHolder on the tv_item_vod_two_left layout.
        return new BaseRecyclerAdapter<VodBean>(list, R.layout.tv_item_vod_two_left) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int position) {
                return new VodTwoLeftHolder(view);
            }
        };
    }
    @FragmentScope
    @Provides
    @Named("VodDetailBean")
    static BaseRecyclerAdapter provideVodDetailListAdapter(List<VodDetailBean> list) {
        // Likewise every row here gets a VodRightHolder, whatever its view type.
        return new BaseRecyclerAdapter<VodDetailBean>(list, R.layout.tv_item_vod_detail_right_recyclerview) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int position) {
                return new VodRightHolder(view);
            }
        };
    }
    /**
     * Lets anything asking for VodTwoContract.Model receive the VodTwoModel instance.
     */
    @Binds
    abstract VodTwoContract.Model bindActivityModel(VodTwoModel model);
}
