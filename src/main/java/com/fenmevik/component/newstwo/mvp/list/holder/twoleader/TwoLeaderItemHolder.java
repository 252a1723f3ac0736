/*
 * Fills one grid tile by loading the item's background image into bg, with a default drawable as
 * placeholder, and then showing its title and intro text.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.twoleader;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;

import me.bzcoder.easyglide.EasyGlide;

public class TwoLeaderItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.bg)
    ImageView bg;
    @BindView(R2.id.name)
    AppCompatTextView name;
    @BindView(R2.id.intro)
    AppCompatTextView intro;

    public TwoLeaderItemHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean itemsBean, int position) {
        // The bgimg read here is the block cover that TwoLeaderHolder copied into every item
        // before it built the adapter.
        EasyGlide.loadImage(mContext, itemsBean.getBgimg(), bg,R.drawable.zhengqing_default);
        name.setText(itemsBean.getTitle());
        intro.setText(itemsBean.getIntro());
    }
}
