/*
 * Shows one ChildDTO2 entry as a row with a circular logo, its name and its intro, and turns a tap
 * on the row into a report event followed by navigation through the dispatch service. The
 * navigation data comes from the entry's extra link and its settings, and any exception while
 * reading them is turned into a toast.
 */
package com.fenmevik.component.newstwo.mvp.service.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean2;

import me.bzcoder.easyglide.EasyGlide;

public class ServiceItemHolder extends BaseViewHolder<GovAffairListBean2.DataGovaffair.ChildDTO.ChildDTO2> {
    @BindView(R2.id.iv_logo)
    ImageView iv_logo;
    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.tv_desc)
    TextView tv_desc;
    /**
     * Filled by ServiceItemHolder$$ARouter$$Autowired.inject and null until that injector runs; a
     * tap while it is null throws inside the try and ends in the toast.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public ServiceItemHolder(View itemView) {
        super(itemView);
    }

    /**
     * Each call sets a new listener that captures this entry's data, so a recycled row always
     * navigates to the entry it currently shows.
     */
    @Override
    public void setData(GovAffairListBean2.DataGovaffair.ChildDTO.ChildDTO2 data, int position) {
        EasyGlide.loadCircleImage(itemView.getContext(), data.getExtra().getLogo(), iv_logo, R.drawable.loading);
        tv_title.setText(data.getName());
        tv_desc.setText(data.getExtra().getIntro());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is sent before the try block, so a tap is recorded even when
                // navigation then fails; the numeric id is turned into a string by concatenation.
                GsManagerReportUtil.onEvent(new GsReportData().setEventCode("30001").setEventName("点击服务").setPageType("服务").setServiceId(data.getId() + "").setServiceName(data.getName()).setAction_type(NewBlueReportActionType.SERVICE));
                try {
                // A null link or settings object throws somewhere in this chain and is caught
                // below. A blank or null link type is sent as an empty string. The URL is the link
                // content, or the Android function name when the content is empty: for example,
                // content "" with a function name set sends the function name.
                dispatchNewsDetailService.startNewsDetailActivity(
                        data.getType(), !TextUtils.isEmpty(data.getExtra().getLink().getType()) ? data.getExtra().getLink().getType() : "",
                        new DispatchBean()
                                .setID(data.getId())
                                .setTitle(data.getName())
                                .setPic(data.getExtra().getCover()).setSkipCurrentReport(true)
                                .setNextPageOnlyNewBlueReport(true)
                                .setOriginId(data.getExtra().getLink().getSettings().getId())
                        .setPath(data.getExtra().getLink().getSettings().getMp())
                        .setURL(!TextUtils.isEmpty(data.getExtra().getLink().getContent())?data.getExtra().getLink().getContent():data.getExtra().getLink().getSettings().getAndroid_func_name()));
                }catch (Exception e){
                    ToastUtils.showShort("参数配置异常");
                }
            }
        });
    }
}
