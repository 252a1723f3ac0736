/*
 * Binds a rotating headline block. It shows the block name and logo, hands the block's items to a
 * HeadRotaryAdapter on the bulletin view, and turns a tap on a bulletin row into a detail dispatch
 * for that single item.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headrotary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity.BlockBean;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinView;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 描述：在列表中的为新闻轮播(跑马灯效果)
 */

public class HeadRotaryHolder extends BaseHolderWithCommonHead {

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService  dispatchNewsDetailService;


    @BindView(R2.id.bulletinView) BulletinView bulletinView;
    @BindView(R2.id.head_rotary_title) TextView title;
    @BindView(R2.id.logo) ImageView logo;

    public HeadRotaryHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(BlockBean bean, int position) {
        super.setData(bean, position);
        title.setText(bean.getName());
        EasyGlide.loadImage(mContext, bean.getLogo(), logo);


            // A new adapter is set on every bind, so the bulletin view shows the current block's
            // items and not those of a block this holder showed before recycling.
            HeadRotaryAdapter adapter = new HeadRotaryAdapter(bulletinView.getContext(), bean.getItems());
            bulletinView.setAdapter(adapter);
            // Unlike the list-based holders, this click looks up the item itself by position in
            // the block's item list and dispatches only that item.
            bulletinView.setOnBulletinItemClickListener(position1 -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, bean.getItems().get(position1)));
    }



}
