/*
 * Lays out one tile of a horizontal row sized for two tiles per screen, setting its width in the
 * constructor and loading its cover in setData.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class PoliticalSituationSubjectListItemHolder2 extends BaseViewHolder<NewsListEntity.BlockBean.SubblocksBean> {
    @BindView(R2.id.cover)
    ImageView cover;

    @BindView(R2.id.linearlayoutid)
    ConstraintLayout constraintLayout;

    private int width;

    public PoliticalSituationSubjectListItemHolder2(View itemView) {
        super(itemView);
        // The width is half of what is left of the screen after both side paddings and one 6dp
        // gap; for example a 1080px screen, 30px padding and 6dp at 18px give (1080 - 60 - 18) / 2
        // = 501px.
        width = (int) ((ViewUtil.getScreenWidth(constraintLayout.getContext()) - constraintLayout.getContext().getResources().getDimension(R.dimen.item_horizaton_paddding) * 2 - ViewUtil.dip2px(constraintLayout.getContext(), 6f)) / 2);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, (int) LinearLayout.LayoutParams.WRAP_CONTENT);
        constraintLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.SubblocksBean bean, int position) {
        // The placeholder alternates by position: even positions use the first default drawable
        // and odd positions use the second.
        EasyGlide.loadImage(mContext, bean.getCover(),
                cover,
                position % 2 == 0 ? R.drawable.news_politicaltwo_one_default : R.drawable.news_politicaltwo_two_default);
    }
}
