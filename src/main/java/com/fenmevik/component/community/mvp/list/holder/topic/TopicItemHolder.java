/*
 * Fills one topic cell in the horizontal row: the name with a leading "#", the intro text, and the
 * logo loaded into img through EasyGlide along with R.drawable.loading. Views are bound by
 * annotation, and the constructor adds nothing beyond the base class.
 */
package com.fenmevik.component.community.mvp.list.holder.topic;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.mvp.list.entity.DynamicList;

import me.bzcoder.easyglide.EasyGlide;

public class TopicItemHolder extends BaseViewHolder<DynamicList.TopicDataBean.ItemsBean> {
    @BindView(R2.id.img)
    AppCompatImageView img;
    @BindView(R2.id.title)
    AppCompatTextView title;
    @BindView(R2.id.intro)
    AppCompatTextView intro;

    public TopicItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(DynamicList.TopicDataBean.ItemsBean data, int position) {
        // String concatenation turns a null name into the text "#null" rather than throwing.
        title.setText("#" + data.getName());
        intro.setText(data.getIntro());
        EasyGlide.loadImage(mContext,data.getLogo(),img,R.drawable.loading);
    }
}
