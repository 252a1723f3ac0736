/*
 * Binds one tip to a list row with the submitter's name, the content text, a date string built
 * from the creation time, and the tip image. Unlike the status-based row, it shows no review
 * state.
 */
package com.fenmevik.component.fact.mvp.FactList.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;

import me.bzcoder.easyglide.EasyGlide;

public class FactListHolder2 extends BaseViewHolder<Tip> {

    @BindView(R2.id.iv_fact)
    public ImageView factImg;
    @BindView(R2.id.fact_item_title)
    public AppCompatTextView title;
    @BindView(R2.id.fact_date_fact)
    public AppCompatTextView date;
    @BindView(R2.id.fact_item_nickname)
    public AppCompatTextView nickName;

    public FactListHolder2(View v) {
        super(v);
    }

    @Override
    public void setData(Tip tip, int position) {
        //数据绑定
        //提交人
        nickName.setText(tip.getUserName());
        //提交内容
        title.setText(tip.getContent());
        // The creation string is parsed to a Date and reduced to epoch milliseconds, which is what
        // the date formatter takes.
        long ts = DateFormatUtils.formatStringToDate(tip.getCreatedAt()).getTime();
        //时间
        date.setText(DateFormatUtils.getNewsDateIndex20190610(ts));
        String bannerImg = tip.getImage();
        // mContext comes from the base holder, and the fact icon is passed as the default
        // drawable.
        EasyGlide.loadImage(mContext, bannerImg, factImg, R.drawable.commonpage_ico_fact);
    }
}
