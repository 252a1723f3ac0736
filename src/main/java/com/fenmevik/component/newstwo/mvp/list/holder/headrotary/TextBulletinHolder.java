/*
 * Binds a text bulletin block. It resolves a BulletinText style from the block's template JSON,
 * falling back to the ViewStyleUtil default when the JSON is empty or fails to parse. It styles
 * the container with that config and feeds the block's items and the same config to a
 * NewVersionVideoLiveRotaryAdapter. A tap on a row dispatches detail for the item at that
 * position.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headrotary;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity.BlockBean;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinView;
import com.google.gson.Gson;

/**
 * 描述：在列表中的为新闻轮播(跑马灯效果)
 */

public class TextBulletinHolder extends BaseHolderWithCommonHead {

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService  dispatchNewsDetailService;


    @BindView(R2.id.bulletinView) BulletinView bulletinView;
    @BindView(R2.id.root) LinearLayout root;

    public TextBulletinHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(BlockBean bean, int position) {
        super.setData(bean, position);

      // The style is resolved fresh on every bind, so each block uses its own style and not one
      // left over from an earlier block.
      LayoutConfigEntity2.NewsListBean.BulletinText bulletinText= null;

      if (!TextUtils.isEmpty(bean.getTemplateStyleJson())) {
        try {
          bulletinText = new Gson().fromJson(bean.getTemplateStyleJson(),
              LayoutConfigEntity2.NewsListBean.BulletinText.class);
        } catch (Exception e) {
          bulletinText = ViewStyleUtil.getBulletinText();
        }
      }else{
        bulletinText = ViewStyleUtil.getBulletinText();
      }
      // If the parse or the default yields null, the container keeps its layout styling, and the
      // adapter then skips row styling as well.
      if(bulletinText!=null){
        ViewStyleUtil.setContainerView(root,bulletinText);
      }

      NewVersionVideoLiveRotaryAdapter adapter = new NewVersionVideoLiveRotaryAdapter(bulletinView.getContext(), bean.getItems(),
          bulletinText);

      bulletinView.setAdapter(adapter);
      // The click reads the item from bean.getItems() at tap time, so the position must index the
      // same list the adapter was given.
      bulletinView.setOnBulletinItemClickListener(position1 -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, bean.getItems().get(position1)));
    }



}
