/*
 * Binds one DataBean to a cell: EasyGlide loads the entry's logo into the picture view, and its
 * name fills the label. The views are found by field initializers, which run after super(itemView)
 * returns, so getView can already use the item view.
 */
package com.fenmevik.component.mine.mvp.indexMine.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.indexMine.bean.MineUiDataBean;

import me.bzcoder.easyglide.EasyGlide;

public class MineReyclerItemHolder extends BaseViewHolder<MineUiDataBean.DataBean> {
    private ImageView imageView = getView(R.id.item_pic);
    private TextView textView = getView(R.id.item_name);

    public MineReyclerItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(MineUiDataBean.DataBean data, int position) {
        EasyGlide.loadImage(imageView.getContext(), data.logo, imageView);
        textView.setText(data.name);
    }
}
