/*
 * Header of a subject page in the news list: it fills the shared head first, then shows the cover
 * image or collapses the whole header when the block has no cover.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.subject;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

import me.bzcoder.easyglide.EasyGlide;

public class NewSubjectHeaderHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.new_subject_coverId)
    ImageView cover;

    @BindView(R2.id.rootId)
    ConstraintLayout rootView;

    public NewSubjectHeaderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);
        // Holders are recycled, so both branches set the max height; without the reset to
        // Integer.MAX_VALUE, a header once collapsed to 0 would stay hidden for a later block that
        // does have a cover.
        if (StringUtils.isNotEmpty(data.getCover())) {
            rootView.setMaxHeight(Integer.MAX_VALUE);
            EasyGlide.loadImage(this.mContext, data.getCover(), cover);
        } else {
            rootView.setMaxHeight(0);
        }
    }
}
