/*
 * Fills one grid button from an item: its title, an intro line that collapses when empty, and an
 * image taken from the logo or, failing that, the thumbnail.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;

import me.bzcoder.easyglide.EasyGlide;

/**
 * One button of the two-column menu: logo, title and intro.
 */
public class PoliticalSituationSubjectListTwoItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.nameId)
    TextView name;
    @BindView(R2.id.introId)
    TextView intro;
    @BindView(R2.id.item_imgId)
    ImageView logo;

    public PoliticalSituationSubjectListTwoItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        // The title is set on every bind, so a recycled holder never shows the previous item's
        // text.
        name.setText(data.getTitle());
        intro.setText(data.getIntro());
        // Uses GONE rather than INVISIBLE, so an item without an intro takes no space for it.
        intro.setVisibility(StringUtils.isNotEmpty(data.getIntro()) ? View.VISIBLE : View.GONE);
        // Falls back to thumb when logo is empty; for example, logo "" with thumb "a.jpg" loads
        // a.jpg.
        EasyGlide.loadImage(mContext, StringUtils.isNotEmpty(data.getLogo()) ? data.getLogo() : data.getThumb(), logo, R.drawable.loading);
    }
}
