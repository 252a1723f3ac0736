/*
 * Renders a statistics block as a fixed head plus up to three image-and-number pairs. setData
 * first lets BaseHolderWithCommonHead bind the head, then replaces its icon, title, colour and
 * more button with fixed values. It maps items by index: the first to the team views, the second
 * to volunteer and the third to tissue.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.datacount;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

import java.util.LinkedList;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 数据统计
 **/
public class DataCountHolder extends BaseHolderWithCommonHead {
    @BindView(R2.id.team)
    AppCompatImageView team;
    @BindView(R2.id.volunteer)
    AppCompatImageView volunteer;
    @BindView(R2.id.tissue)
    AppCompatImageView tissue;
    @BindView(R2.id.team_count)
    AppCompatTextView teamCount;

    @BindView(R2.id.volunteer_count)
    AppCompatTextView volunteerCount;

    @BindView(R2.id.tissue_count)
    AppCompatTextView tissueCount;

    public DataCountHolder(View itemView) {
        super(itemView);

    }


    @Override
    public void setData(NewsListEntity.BlockBean data, int pos) {
        // Runs before the fixed head values below, so those values are the ones that stay on the
        // icon, name and more views.
        super.setData(data, pos);
        /*模块图标*/

        icon.setVisibility(View.VISIBLE);
        EasyGlide.loadImage(mContext, R.drawable.newstwo_ico_data_count, icon);

        more.setVisibility(View.GONE);
        name.setText("数据统计");
        name.setTextColor(name.getContext().getResources().getColor(R.color.public_txt_black));

        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = data.getItems();
        // Items past the third match no case and are skipped. With fewer than three items, the
        // views for the missing ones keep whatever an earlier bind put in them.
        for (int i = 0, size = items.size(); i < size; i++) {
            NewsListEntity.BlockBean.ItemsBean itemsBean = items.get(i);
            switch (i) {
                case 0:
                    EasyGlide.loadImage(mContext, itemsBean.getThumb(), team);
                    // A null or empty number is shown as an empty string.
                    teamCount.setText(TextUtils.isEmpty(itemsBean.getNumber()) ? "" : itemsBean.getNumber());
                    break;
                case 1:
                    EasyGlide.loadImage(mContext, itemsBean.getThumb(), volunteer);
                    volunteerCount.setText(TextUtils.isEmpty(itemsBean.getNumber()) ? "" : itemsBean.getNumber());
                    break;
                case 2:
                    EasyGlide.loadImage(mContext, itemsBean.getThumb(), tissue);
                    tissueCount.setText(TextUtils.isEmpty(itemsBean.getNumber()) ? "" : itemsBean.getNumber());
                    break;
            }
        }
    }
}
