/*
 * Shows one grid cell by writing the item's title into the bound townName text view, so the
 * binding must be in place before the first setData call.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.towngrid;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;

public class TownGridListItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.townName)
    public AppCompatTextView name;


    public TownGridListItemHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        name.setText(data.getTitle());

    }
}
