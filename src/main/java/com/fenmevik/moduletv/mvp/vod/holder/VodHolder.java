/*
 * View holder that draws one VodBean into a grid cell. Its cover and title fields are assigned by
 * VodHolder_ViewBinding, which looks them up by id in the cell view.
 */
package com.fenmevik.moduletv.mvp.vod.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import me.bzcoder.easyglide.EasyGlide;

/**
 * One cell of the on-demand grid: the column's cover and name.
 */
public class VodHolder extends BaseViewHolder<VodBean> {

    /**
     * Package-visible rather than private, so the binding class in this package can assign it.
     */
    @BindView(R2.id.vod_cover)
    ImageView cover;
    @BindView(R2.id.vod_title)
    TextView title;

    public VodHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(VodBean data, int position) {
        title.setText(data.getName());
        // Loads the thumb address into cover through EasyGlide's round-corner loader, passing the
        // values 4 and 0 and the mContext from the base holder.
        EasyGlide.loadRoundCornerImage(mContext, data.getThumb(), 4, 0, cover);
    }
}
