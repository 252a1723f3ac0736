/*
 * Renders one activity entry in a news list: a cover image, title, date range and status label,
 * styled from a per-item template or a shared default. setData first resolves the style bean from
 * the item's JSON, applies its view styles and loads the cover with rounded corners. It then fills
 * the text from the item and picks the status by comparing the current time with the activity's
 * start and end. The injected dispatch service and the bound views must be set before setData
 * runs, because the view writes and the click listener depend on them.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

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

public class ActivityItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    /**
     * Filled by the ARouter injector for this class; it is read only when the row is tapped and
     * handed to NewsUtil.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @BindView(R2.id.activity_status)
    AppCompatTextView status;
    @BindView(R2.id.activity_status_txt)
    AppCompatTextView date;
    @BindView(R2.id.title)
    AppCompatTextView title;
    @BindView(R2.id.activity_cover)
    AppCompatImageView cover;
    @BindView(R2.id.content)
    LinearLayout content;
    /**
     * Not annotated, so the constructor looks it up directly instead of the view binding.
     */
    ConstraintLayout root;

    public ActivityItemHolder(View itemView) {
        super(itemView);

        root = itemView.findViewById(R.id.root);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        LayoutConfigEntity2.NewsListBean.RecommendBean recommendBean;
        // Template JSON on the item overrides the shared style; empty or null JSON, or JSON that
        // fails to parse, falls back to ViewStyleUtil's default.
        if (!TextUtils.isEmpty(data.getTemplateStyleJson())) {
            try {
                recommendBean = new Gson().fromJson(data.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.RecommendBean.class);
            } catch (Exception e) {
                recommendBean = ViewStyleUtil.getRecommend();
            }
        } else {
            recommendBean = ViewStyleUtil.getRecommend();
        }

        // Styling is applied only when the bean has the title-inside big-image section; otherwise
        // the cover loads without rounded corners.
        if (recommendBean != null && recommendBean.getBigImageActivityTitleInside() != null) {
            LayoutConfigEntity2.NewsListBean.RecommendBean.BigImageActivityTitleInside bigImageActivity = recommendBean.getBigImageActivityTitleInside();
            ViewStyleUtil.setContentView(content, bigImageActivity);
            ViewStyleUtil.setImageView(cover, bigImageActivity.getImg());
            ViewStyleUtil.setTextView(title, bigImageActivity.getTitle());
            ViewStyleUtil.setTextView(status, bigImageActivity.getStatus());
            ViewStyleUtil.setTextView(date, bigImageActivity.getTime());
            // Corner radius in dp comes from the image style's child, or 0 when either level is
            // missing; for example 8 dp goes through dp2px to become pixels for the device
            // density.
            int radius = bigImageActivity.getImg() != null && bigImageActivity.getImg().getChild() != null ? bigImageActivity.getImg().getChild().getRadius() : 0;
            EasyGlide.loadRoundCornerImage(mContext, data.getImageURL(), DisplayUtil.dp2px(cover.getContext(), radius), 0, cover);
        } else {
            EasyGlide.loadImage(mContext, data.getImageURL(), cover);
        }

        // A null or empty title is shown as an empty string.
        title.setText(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());

        // Start and end are milliseconds, as the comparison with currentTimeMillis below shows, so
        // they are divided by 1000 before formatting; 86400000 becomes 86400.
        String start = DateFormatUtils.TimeFormat(data.getActivityStartTime() / 1000, "yyyy.MM.dd");
        String end = DateFormatUtils.TimeFormat(data.getActivityEndTime() / 1000, "yyyy.MM.dd");
        date.setText(start + "-" + end);

        // The three independent checks set the labels for ended (now after end), in progress
        // (strictly between) and not started (now before start).
        long now = System.currentTimeMillis();
        if (now > data.getActivityEndTime()) {
            status.setText("已结束");
        }
        if (now > data.getActivityStartTime() && now < data.getActivityEndTime()) {
            status.setText("进行中");
        }
        if (now < data.getActivityStartTime()) {
            status.setText("未开始");
        }
        // A new listener is set on every bind, replacing the earlier one, so a recycled row
        // dispatches the item it currently shows.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, data);
            }
        });
    }

}
