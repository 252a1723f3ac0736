/*
 * Fills one visit-entry row from a VisitListBean.DataValue: the title, an optional rounded
 * thumbnail, and a check area. The check area's visibility and checked state come from flags that
 * HistoryRecordListHolder sets on the entry before each bind. The view fields are filled by
 * ButterKnife binding, which must happen before setData runs.
 */
package com.fenmevik.component.mine.mvp.history2.adapter.hodler;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.history.entity.VisitListBean;

import me.bzcoder.easyglide.EasyGlide;

public class HistoryRecordItemHolder extends BaseViewHolder<VisitListBean.DataValue> {


    @BindView(R2.id.tv_item_title)
    public TextView tv_item_title;

    @BindView(R2.id.iv_left_image)
    public ImageView iv_left_image;

    @BindView(R2.id.cl)
    public ConstraintLayout cl;

    @BindView(R2.id.ll_check)
    public LinearLayout ll_check;

    @BindView(R2.id.checkbox)
    public AppCompatCheckBox checkbox;


    public HistoryRecordItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(VisitListBean.DataValue newsItem, int pos) {

        tv_item_title.setText(newsItem.getTitle());
        // An empty or null thumb hides the whole image container so the row collapses. Otherwise
        // the container is made visible again, because a recycled row may have been hidden by an
        // earlier entry.
        if (TextUtils.isEmpty(newsItem.getThumb())) {
            cl.setVisibility(View.GONE);
        } else {
            cl.setVisibility(View.VISIBLE);
            // Corners are rounded by 4dp, converted to pixels for the current screen density.
            EasyGlide.loadRoundCornerImage(iv_left_image.getContext(), newsItem.getThumb(), DisplayUtil.dp2px(iv_left_image.getContext(), 4), 0, iv_left_image);
        }

        // isOpen is set true for every entry while the parent group is in selection mode.
        if (newsItem.isOpen()) {
            ll_check.setVisibility(View.VISIBLE);
        } else {
            ll_check.setVisibility(View.GONE);
        }

        // The checkbox only mirrors the entry's isCheck. Toggling happens in the parent's ll_check
        // click handler, followed by a rebind of this row.
        checkbox.setChecked(newsItem.isCheck());
    }


}
