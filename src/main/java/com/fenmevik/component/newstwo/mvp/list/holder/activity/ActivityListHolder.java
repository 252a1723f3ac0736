/*
 * Renders one activity row with an image, title, a time-range line and a status button, styled
 * from the item's template JSON or the shared recommend style. setData resolves the style bean,
 * applies the big-image activity styling and loads the image with rounded corners. It then fills
 * the text and sets the button's label and background by where the current time falls against the
 * activity's start and end. The injected dispatch service and bound views must be in place first,
 * because the content click listener uses the service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.activity;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.google.gson.Gson;

import me.bzcoder.easyglide.EasyGlide;

public class ActivityListHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    /**
     * Filled by the ARouter injector for this class and read only when the content layout is
     * tapped.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.title_activity)
    public AppCompatTextView title;
    @BindView(R2.id.time_activity)
    public AppCompatTextView time;
    @BindView(R2.id.btn_activity)
    public AppCompatButton btn;
    @BindView(R2.id.img_activity)
    ImageView imageView;
    @BindView(R2.id.content)
    public RelativeLayout content;

    public ActivityListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        LayoutConfigEntity2.NewsListBean.RecommendBean recommendBean;
        // Item template JSON wins; empty JSON or a parse failure falls back to ViewStyleUtil's
        // default bean.
        if (!TextUtils.isEmpty(data.getTemplateStyleJson())) {
            try {
                recommendBean = new Gson().fromJson(data.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.RecommendBean.class);
            } catch (Exception e) {
                recommendBean = ViewStyleUtil.getRecommend();
            }
        } else {
            recommendBean = ViewStyleUtil.getRecommend();
        }
        // This holder reads the BigImageActivity section; when it is absent the image loads
        // without rounded corners.
        if (recommendBean != null && recommendBean.getBigImageActivity() != null) {
            LayoutConfigEntity2.NewsListBean.RecommendBean.BigImageActivity bigImageActivity = recommendBean.getBigImageActivity();
            ViewStyleUtil.setContentView(content, bigImageActivity);
            ViewStyleUtil.setImageView(imageView, bigImageActivity.getImg());
            ViewStyleUtil.setTextView(title, bigImageActivity.getTitle());
            ViewStyleUtil.setTextView(time, bigImageActivity.getTime());
            // Radius in dp from the image style's child, or 0 when missing; 8 dp is converted by
            // dp2px to pixels for this device.
            int radius = bigImageActivity.getImg() != null && bigImageActivity.getImg().getChild() != null ? bigImageActivity.getImg().getChild().getRadius() : 0;
            EasyGlide.loadRoundCornerImage(mContext, data.getImageURL(), DisplayUtil.dp2px(imageView.getContext(), radius), 0, imageView);
        } else {

            EasyGlide.loadImage(mContext, data.getImageURL(), imageView);
        }

        title.setText(data.getTitle());
        // Both timestamps are milliseconds, divided by 1000 before formatting, joined by a dash
        // after a fixed time label.
        time.setText("时间：" + DateFormatUtils.TimeFormat(data.getActivityStartTime() / 1000, "yyyy.MM.dd") + "-" + DateFormatUtils.TimeFormat(data.getActivityEndTime() / 1000, "yyyy.MM.dd"));
        long now = System.currentTimeMillis();
        // Ended and not started use the background-colour drawable, in progress the global-colour
        // drawable; every branch makes the button non-clickable.
        if (now > data.getActivityEndTime()) {
            btn.setText("已结束");
            btn.setClickable(false);
            btn.setBackgroundResource(R.drawable.public_corner20_bg_globalbgcolor);
        }
        if (now > data.getActivityStartTime() && now < data.getActivityEndTime()) {
            btn.setText("进行中");
            btn.setClickable(false);
            btn.setBackgroundResource(R.drawable.public_corner20_bg_globalcolor);
        }
        if (now < data.getActivityStartTime()) {
            btn.setText("未开始");
            btn.setBackgroundResource(R.drawable.public_corner20_bg_globalbgcolor);
            btn.setClickable(false);
        }
        // Set again on each bind, so a recycled row dispatches the item it currently shows.
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, data);
            }
        });
    }
}
