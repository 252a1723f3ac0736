/*
 * One town tag cell in a wrapping grid: it shows the sub-category name, shrinks the text for long
 * names and sizes its container so that four cells fit across the screen.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.town;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;

public class TownTagHolder extends BaseViewHolder<NewsListEntity.BlockBean.SubCategoryBean> {

    @BindView(R2.id.tag_name)
    public AppCompatTextView tagName;

    @BindView(R2.id.relativeLayout2)
    public RelativeLayout relativeLayout;

    /**
     * Screen width and dp conversions are computed once per holder in field initializers, from
     * mContext, and reused on every bind.
     */
    private int sreenWidth = DisplayUtil.getScreenWidth(mContext);
    private int dipToPx22 = DisplayUtil.dp2px(mContext, 22F);
    private int dipToPx16 = DisplayUtil.dp2px(mContext, 16F);
    private int sipToPx14 = DisplayUtil.sp2px(mContext, 14F);
    private int sipToPx10 = DisplayUtil.sp2px(mContext, 10F);

    public long startTime;

    public TownTagHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.SubCategoryBean data, int position) {
        tagName.setText(data.getName());
        // Names of up to 4 characters use 14sp and longer ones use 10sp, so a 5-character name
        // drops to the smaller size; getName must not be null here.
        if (data.getName().length() <= 4) {
            tagName.setTextSize(14F);
        } else {
            tagName.setTextSize(10F);
        }

        // four tags per row
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        // Example: on a 1080px screen at density 3, (1080 − 66) / 4 = 253 after integer division,
        // minus 48 gives a 205px width.
        layoutParams.width = ((sreenWidth - dipToPx22) / 4) - dipToPx16;
        relativeLayout.setLayoutParams(layoutParams);
    }
}
