package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;

import me.bzcoder.easyglide.EasyGlide;

/**
 * One recommended item of a town block (also a course of the class-room block). Shows the item's cover and title; taps are
 * handled by the adapter's item click listener.
 */
public class TownSubscribeRecommandListItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    ImageView cover;
    TextView title;

    /**
     * The parent block's style JSON; kept for the item, null with the one-argument constructor.
     */
    String templateStyleJson;

    public TownSubscribeRecommandListItemHolder(View itemView) {
        super(itemView);
        cover = itemView.findViewById(R.id.cover);
        title = itemView.findViewById(R.id.title);
    }

    public TownSubscribeRecommandListItemHolder(View itemView, String templateStyleJson) {
        this(itemView);
        this.templateStyleJson = templateStyleJson;
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean item, int position) {
        EasyGlide.loadImage(mContext, item.getSingleCover(), cover);
        title.setText(item.getTitle());
    }
}
