/*
 * Binds an IndexSinglePicNews to a favorites row: title, a thumbnail loaded with EasyGlide, the
 * browse count and a formatted date. DefaultFavHolder_ViewBinding injects the views by id and may
 * leave any of them null, since every lookup is optional. setData still reads title, thumb, num
 * and time directly, so a layout used with this base setData must contain those four ids.
 * SYFavHolder extends this class with its own layout and setData.
 */
package com.fenmevik.component.mine.mvp.myFavorite.holder;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.myFavorite.entity.IndexSinglePicNews;
import com.fenmevik.component.mine.mvp.widget.slidemenu.SideSlipLayout;

import me.bzcoder.easyglide.EasyGlide;

public class DefaultFavHolder extends BaseViewHolder<IndexSinglePicNews> {
    /**
     * Nullable matches the optional lookup in the binding class, where a missing id leaves the
     * field null instead of failing.
     */
    @Nullable
    @BindView(R2.id.title)
    public AppCompatTextView title;
    @Nullable
    @BindView(R2.id.time)
    public AppCompatTextView time;
    @Nullable
    @BindView(R2.id.num)
    public AppCompatTextView num;
    @Nullable
    @BindView(R2.id.thumb)
    public AppCompatImageView thumb;
    @Nullable
    @BindView(R2.id.tvDel)
    public TextView tvDel;
    @Nullable
    @BindView(R2.id.sideSlipLayout)
    public SideSlipLayout sideSlipLayout;

    public DefaultFavHolder(View itemView) {
        super(itemView);
    }

    /**
     * Fills the row from the item; it does not use position.
     */
    @Override
    public void setData(IndexSinglePicNews indexPic, int position) {
        title.setText(indexPic.getTitle());
        EasyGlide.loadImage(thumb.getContext(), indexPic.getImg(), thumb);
        // TextView has no setText for a long, so the count is concatenated into a string first.
        num.setText("" + indexPic.getBrowse());
        // The timestamp is turned into display text by DateFormatUtils before being set.
        time.setText(DateFormatUtils.getNewsDateIndex20190610(indexPic.getTime()));

    }

}
