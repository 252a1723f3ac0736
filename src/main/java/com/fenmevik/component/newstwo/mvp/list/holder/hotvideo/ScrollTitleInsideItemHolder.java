/*
 * Renders one item of the horizontal list: its title text, a play icon for video items and a cover
 * image with rounded corners. With a style config, the image, the title and the text gradient are
 * styled from it, and the corner radius is read from it. Without a config, only a fixed 4dp radius
 * is applied.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.hotvideo;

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

public class ScrollTitleInsideItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.icon_start)
    ImageView icon_start_imageView;

    @BindView(R2.id.iv_hot_video)
    ImageView gifImageView;
    @BindView(R2.id.tv_hot_video)
    TextView textView;

    /**
     * Style config shared by the parent holder. It stays null with the one-argument constructor,
     * which sends setData to the unstyled branch.
     */
    private LayoutConfigEntity2.NewsListBean.ScrollTitleInside inside;

    public ScrollTitleInsideItemHolder(View itemView) {
        super(itemView);
    }

    public ScrollTitleInsideItemHolder(View itemView, LayoutConfigEntity2.NewsListBean.ScrollTitleInside inside) {
        super(itemView);
        this.inside = inside;
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        textView.setText(data.getTitle());
        // Only the value 1 shows the play icon; any other value hides it and frees its space,
        // because GONE is used.
        icon_start_imageView.setVisibility(data.getHas_video() == 1 ? View.VISIBLE : View.GONE);

        // The corner radius comes from the same config; without inside.getImg() or its child the
        // default 4dp is used.
        if (inside != null) {

            ViewStyleUtil.setImageView(gifImageView, inside.getImg());
            ViewStyleUtil.setTextView(textView, inside.getTitle());

            ViewStyleUtil.setViewGradient(textView, inside.getView());

            // The configured radius is treated as dp and converted to pixels with the image view's
            // context before the cover is loaded.
            EasyGlide.loadRoundCornerImage(gifImageView.getContext(),
                    data.getSingleCover(),
                    DisplayUtil.dp2px(gifImageView.getContext(),
                            inside.getImg() != null && inside.getImg().getChild() != null
                                    ? inside.getImg().getChild().getRadius() : 4.0F),
                    0,
                    gifImageView);
        }else {
            EasyGlide.loadRoundCornerImage(mContext, data.getSingleCover(), DisplayUtil.dp2px(gifImageView.getContext(),4.0F), 0, gifImageView);
        }
    }
}
