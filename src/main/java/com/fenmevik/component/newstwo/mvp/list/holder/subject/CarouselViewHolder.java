/*
 * Supplies one MZBanner carousel page per block: createView inflates the page layout and keeps its
 * image and title views in fields, and onBind fills those views from the block's name and cover.
 * onBind therefore needs createView to have run first on the same instance.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.subject;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.newstwo.R;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import me.bzcoder.easyglide.EasyGlide;

public class CarouselViewHolder implements MZViewHolder<NewsListEntity.BlockBean> {
    private ImageView mImageView;
    private TextView title;
    @Override
    public View createView(Context context) {
        // 返回页面布局
        View view = LayoutInflater.from(context).inflate(R.layout.newstwo_holder_carousel_item,null);
        mImageView = (ImageView) view.findViewById(R.id.iv_carouse);
        title = (TextView) view.findViewById(R.id.tv_carouse_title);
        return view;
    }

    @Override
    public void onBind(Context context, int position, NewsListEntity.BlockBean data) {
        // 数据绑定
        title.setText(data.getName());
        EasyGlide.loadRoundCornerImage(context,data.getCover(), 12,0,mImageView);
    }
}
