/*
 * Shows one detail list row with a left image, title, read count, source and time. The title is
 * highlighted while the item is playing. `dispatchNewsDetailService` is filled only by the ARouter
 * syringe, not by the constructor.
 */
package com.fenmevik.moduletv.mvp.vodDetail.holder;

import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.vodDetail.entity.VodDetailBean;

import me.bzcoder.easyglide.EasyGlide;

public class VodDetailLeftImageItemHolder extends BaseViewHolder<VodDetailBean> {
    /**
     * Stays null until `VodDetailLeftImageItemHolder$$ARouter$$Autowired.inject` runs on this
     * holder.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @BindView(R2.id.iv_left_image) ImageView ivLeftImage;
    @BindView(R2.id.tv_item_title) protected TextView tvItemTitle;
    @BindView(R2.id.tv_item_clicked) protected TextView tvItemClicked;
    @BindView(R2.id.tv_tag_news) protected TextView tag;
    @BindView(R2.id.iv_time_news) protected TextView tvTime;
    @BindView(R2.id.source) protected AppCompatTextView source;

    public VodDetailLeftImageItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(VodDetailBean data, int position) {
        // Both branches set a color, so a reused row never keeps the playing highlight.
        if (data.isPlaying()) {
            tvItemTitle.setTextColor(tvItemTitle.getContext().getResources().getColor(R.color.common_colorPrimary));
        } else {
            tvItemTitle.setTextColor(tvItemTitle.getContext().getResources().getColor(R.color.public_color_4A4A4A));

        }
        EasyGlide.loadImage(mContext, data.getCover(), ivLeftImage);
        tvItemTitle.setText(data.getTitle());
        // The read count is shown with the suffix appended, e.g. 120 becomes "120阅读".
        tvItemClicked.setText(data.getHits_fake() + "阅读");
        // A null or empty referer name shows as an empty text, which also clears text left from a
        // previous item.
        source.setText(TextUtils.isEmpty(data.getReferer_name()) ? "" : data.getReferer_name());
        // `create_at` is passed straight to the formatter, unlike `VodDetailHolder`, which parses
        // a string date first.
        tvTime.setText(DateFormatUtils.getNewsDateIndex20190610(data.getCreate_at()));

    }
}
