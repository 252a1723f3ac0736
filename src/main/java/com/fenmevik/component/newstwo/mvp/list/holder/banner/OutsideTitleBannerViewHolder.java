/*
 * Builds one carousel page with a thumbnail and a status label, optionally styled by a
 * BannerCommonTitleOutSide config. createView inflates the page and keeps its image and status
 * views. onBind then fills them for each item. LiveLayoutStatusUtil sets up the status first, and
 * the optional style and rounded-corner image load follow.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.utils.LiveLayoutStatusUtil;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import me.bzcoder.easyglide.EasyGlide;

public class OutsideTitleBannerViewHolder implements MZViewHolder<NewsListEntity.BlockBean.ItemsBean> {

  private ImageView mImageView;
  private TextView status;
  /**
   * Null when the no-argument constructor is used. onBind then uses the unstyled path.
   */
  private LayoutConfigEntity2.NewsListBean.BannerCommonTitleOutSide outSide;

  public OutsideTitleBannerViewHolder(){

  }

  public OutsideTitleBannerViewHolder(LayoutConfigEntity2.NewsListBean.BannerCommonTitleOutSide outSide) {
    this.outSide = outSide;
  }

  @Override
  public View createView(Context context) {
    // 返回页面布局
    View view = LayoutInflater.from(context).inflate(R.layout.newstwo_new_version_holder_carousel_banner_item, null);
    // These fields are only set here, so createView must run before onBind.
    mImageView = view.findViewById(R.id.iv_carouse);
    status = view.findViewById(R.id.status);
    return view;
  }

  @Override
  public void onBind(Context context, int position, NewsListEntity.BlockBean.ItemsBean data) {
    // 数据绑定
    LiveLayoutStatusUtil.setLayout(status,data,true);
    // The status style runs after LiveLayoutStatusUtil has set up the status view, so it is
    // applied on top of that setup.
    if (outSide != null){
      ViewStyleUtil.setImageView(mImageView,this.outSide.getImg());
      ViewStyleUtil.setTextView(status,this.outSide.getStatus());
      // The radius is in dp, so 8 on a density-3 screen becomes 24px. Without getImg() or its
      // child the radius is 0, as without a style.
      EasyGlide.loadRoundCornerImage(context, data.getThumb(), this.outSide.getImg() != null && this.outSide.getImg().getChild() != null ? DisplayUtil.dp2px(context,this.outSide.getImg().getChild().getRadius()) : 0,0, mImageView);
    }else{
      // Without a style, the image loads with square corners (radius 0).
      EasyGlide.loadRoundCornerImage(context, data.getThumb(), 0,0,mImageView);
    }
  }
}
