/*
 * Binds the shared header row of a news block. It first applies a global group-header style when
 * one is configured, then shows or hides the header, its logo and its "more" link according to the
 * block's display flags. CarouselHolder calls this setData through super before binding its own
 * banner, so the header is set up before the rest of the item.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.util.UISettingStyleUtils;

public abstract class BaseHolderWithCommonHead extends BaseViewHolder<NewsListEntity.BlockBean> {

    @BindView(R2.id.name)
    protected TextView name;
    @BindView(R2.id.more)
    protected TextView more;
    @BindView(R2.id.holder_common_head_icon)
    protected ImageView icon;

    @BindView(R2.id.holder_common_head_root)
    RelativeLayout rootView;

    public BaseHolderWithCommonHead(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean blockBean, int position) {
        // The global style is read on every bind. If applying any part of it throws, the remaining
        // style calls are skipped and the views keep whatever style they already had.
        if (ViewStyleUtil.getGroupHeader() != null) {
            try {
                LayoutConfigEntity2.GroupHeader groupHeader = ViewStyleUtil.getGroupHeader();
                ViewStyleUtil.setTextView(name, groupHeader.getTitle());
                ViewStyleUtil.setTextView(more, groupHeader.getMore());
                ViewStyleUtil.setHead(rootView, groupHeader);
            } catch (Exception e) {
            }
        } else {
            UISettingStyleUtils.setMiddleStyle(name, null, "BaseHolderWithCommonHead");
        }

        // Only a display flag of exactly 1 shows the header. Any other value, including 0, hides
        // the whole root row.
        if (blockBean.getDisplayTitle() == 1){
            rootView.setVisibility(View.VISIBLE);
            name.setText(blockBean.getName());
            // An empty logo sets the icon to GONE, so a recycled holder does not show the previous
            // block's image.
            if (StringUtils.isNotEmpty(blockBean.getLogo())){
                Glide.with(mContext).load(blockBean.getLogo()).into(icon);
                icon.setVisibility(View.VISIBLE);
            }else {
                icon.setVisibility(View.GONE);
            }

            if (blockBean.getDisplayMore() == 1){
                more.setVisibility(View.VISIBLE);
                // The click opens the block's full list, passing its name as the title and its id.
                // A new listener is set on every bind, so it always captures the current block.
                more.setOnClickListener(v -> {
                    ARouter.getInstance()
                            .build("/news_two/news_list_activity")
                            .withString("title",blockBean.getName())
                            .withString("id",blockBean.getId())
                            .withString("source", "")
                            .navigation();
                });

            }else {
                more.setVisibility(View.GONE);
            }
        } else {
            rootView.setVisibility(View.GONE);
        }
    }

}
