/*
 * Shows one sub-block of a township and street block as a row whose only content is its name in a
 * single text view; TownshipStreetsListHolder creates one for each entry of a block's sub-block
 * list.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.townshipstreets;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;

public class TownshipStreetsItemListHolder extends BaseViewHolder<NewsListEntity.BlockBean.SubblocksBean> {
    @BindView(R2.id.name)
    TextView name;

    public TownshipStreetsItemListHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setData(NewsListEntity.BlockBean.SubblocksBean data, int pos) {
       // Adding an empty string turns a null name into the text "null" instead of passing null to
       // setText.
       name.setText(data.getName()+"");
    }

}
