/*
 * Shows a block's items in a rotating bulletin view under the common head. Each setData call
 * builds a fresh adapter from the block's items and replaces the click listener. A click
 * dispatches the item at the clicked index through the page-dispatch service field.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headrotary;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinView;

public class VideoLiveRotaryByKaiHuaHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.bulletinviewId)
    BulletinView bulletinView;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public VideoLiveRotaryByKaiHuaHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean blockBean, int position) {
        super.setData(blockBean, position);
        NewVersionVideoLiveRotaryAdapter adapter = new NewVersionVideoLiveRotaryAdapter(bulletinView.getContext(), blockBean.getItems());
        bulletinView.setAdapter(adapter);
        // The listener looks the item up in blockBean's list at click time, so the clicked index
        // must still be valid for that list.
        bulletinView.setOnBulletinItemClickListener(position1 -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, blockBean.getItems().get(position1)));
    }
}
