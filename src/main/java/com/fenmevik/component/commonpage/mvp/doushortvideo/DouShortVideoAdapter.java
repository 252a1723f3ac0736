/*
 * Declares a recycler adapter for short-video list items from the news list entity, handing the
 * item list and a multi-type layout selector straight to BaseRecyclerAdapter.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.view.View;

import com.fenmevik.component.commonpage.mvp.webview.entity.CommonPageNewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;

import java.util.ArrayList;

public class DouShortVideoAdapter extends BaseRecyclerAdapter<CommonPageNewsListEntity.BlockBean.ItemsBean> {
    /**
     * The list and support object go to the base class unchanged; this class keeps no state of its
     * own.
     */
    public DouShortVideoAdapter(ArrayList<CommonPageNewsListEntity.BlockBean.ItemsBean> list, MultiTypeSupport<CommonPageNewsListEntity.BlockBean.ItemsBean> support) {
        super(list, support);
    }

    @Override
    public BaseViewHolder createHolder(View view, int layoutId, int viewType) {
        return null;
    }
}
