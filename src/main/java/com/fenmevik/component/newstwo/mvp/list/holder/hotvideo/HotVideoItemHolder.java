/*
 * Binds one video card: the title, a video flag shown only when the item has a duration string,
 * and a rounded cover image. When a style was passed in, it is applied to the image and title, and
 * the cover comes from getSingleCover. Without a style, the cover comes from getImageURL with a
 * fixed 4 dp corner.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.hotvideo;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.newstwo.R2;

import me.bzcoder.easyglide.EasyGlide;

public class HotVideoItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.iv_hot_video)
    ImageView gifImageView;

    @BindView(R2.id.tv_hot_video)
    TextView textView;

    @BindView(R2.id.video_flag)
    ImageView flag;

    private LayoutConfigEntity2.NewsListBean.ScrollTitleOutside outside;

    /**
     * This constructor leaves outside null, so setData always takes the unstyled branch.
     */
    public HotVideoItemHolder(View itemView) {
        super(itemView);
    }

    public HotVideoItemHolder(View itemView, LayoutConfigEntity2.NewsListBean.ScrollTitleOutside scrollTitleOutside) {
        super(itemView);
        this.outside = scrollTitleOutside;
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean video, int position) {
        textView.setText(video.getTitle());
        // INVISIBLE rather than GONE keeps the flag's space, so cards with and without a duration
        // keep the same layout.
        flag.setVisibility(TextUtils.isEmpty(video.getDurationString()) ? View.INVISIBLE : View.VISIBLE);
        if (outside != null) {
            ViewStyleUtil.setImageView(gifImageView,outside.getImg());
            ViewStyleUtil.setTextView(textView,outside.getTitle());
            // The styled radius is given in dp and converted to px here. A style that lacks img or
            // child settings falls back to 4 dp.
            EasyGlide.loadRoundCornerImage(gifImageView.getContext(), video.getSingleCover(), DisplayUtil.dp2px(gifImageView.getContext(),outside.getImg() != null && outside.getImg().getChild() != null ? outside.getImg().getChild().getRadius() : 4), 0, gifImageView);
        } else {
            // This is the unstyled path, used after the one-argument constructor or when a null
            // style was passed in.
            EasyGlide.loadRoundCornerImage(mContext, video.getImageURL(), DisplayUtil.dp2px(gifImageView.getContext(),4), 0, gifImageView);
        }
    }
}
