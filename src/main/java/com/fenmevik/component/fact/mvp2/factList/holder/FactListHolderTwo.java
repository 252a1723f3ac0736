/*
 * Fills one list row from a Tip: the user name, the content as the title, a formatted creation
 * time, a main image and an avatar. The constructor works out a fixed image width once, and
 * setData reuses it for every Tip the holder is given.
 */
package com.fenmevik.component.fact.mvp2.factList.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;

import me.bzcoder.easyglide.EasyGlide;

public class FactListHolderTwo extends BaseViewHolder<Tip> {
    /**
     * Target width in pixels for the main image: half the screen width minus
     * DisplayUtil.dp2px(16). For example, on a 1080-pixel-wide screen where dp2px returns 48, the
     * width is 540 - 48 = 492.
     */
    private int width;



    @BindView(R2.id.imgId)
    public ImageView factImg;

    @BindView(R2.id.tv_title)
    public TextView title;

    @BindView(R2.id.head)
    public ImageView head;

    @BindView(R2.id.nickname)
    public TextView name;

    @BindView(R2.id.time)
    public TextView time;


    public FactListHolderTwo(View itemView) {
        super(itemView);
        // Relies on mContext being usable as soon as super(itemView) returns.
        width = mContext.getResources().getDisplayMetrics().widthPixels/2 - DisplayUtil.dp2px(mContext,16.0F);

    }


    @Override
    public void setData(Tip data, int position) {
        //昵称
        name.setText(data.getUserName());
        title.setText(data.getContent());

        // Parses the createdAt string into a Date and takes its epoch milliseconds, which the
        // formatter below turns into the shown text.
        long timeLong = DateFormatUtils.formatStringToDate(data.getCreatedAt()).getTime();
        time.setText(DateFormatUtils.getNewsDateIndex20190610(timeLong));

        // override with Integer.MAX_VALUE as the height, together with fitCenter, bounds only the
        // width, so the height follows the image's own aspect ratio.
        Glide.with(mContext)
                .load(data.getImage())
                .override(width, Integer.MAX_VALUE)
                .fitCenter()
                .into(factImg);

        //头像
        EasyGlide.loadImage(mContext,
                data.getUseravatar (),
                head);

    }

}
