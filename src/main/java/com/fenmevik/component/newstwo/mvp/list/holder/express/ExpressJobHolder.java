/*
 * Shows a block's job postings in a rotating ViewFlipper inside a row with the common head.
 * setData resolves a style from the block's template JSON, falling back to ViewStyleUtil's default
 * when the JSON is empty or fails to parse. It applies that style to the container, the tip image
 * and each posting's text views. It then rebuilds the flipper with one inflated view per item, and
 * a tap on a view dispatches that item's index through NewsUtil with the injected service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.express;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.google.gson.Gson;

import me.bzcoder.easyglide.EasyGlide;

public class ExpressJobHolder extends BaseHolderWithCommonHead {
    @BindView(R2.id.text_flipper)
    public ViewFlipper textFlipper;

    /**
     * Set by ExpressJobHolder$$ARouter$$Autowired.inject and passed as it is to NewsUtil on every
     * tap.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.tip)
    ImageView tip;

    @BindView(R2.id.card)
    CardView cardView;

    @BindView(R2.id.root)
    LinearLayout root;

    public ExpressJobHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int pos) {
        super.setData(data,pos);

        LayoutConfigEntity2.NewsListBean.ExpressJob expressJob = null;

        // An empty or null JSON and a parse exception both end up with the same default style.
        if (!TextUtils.isEmpty(data.getTemplateStyleJson())){

            try {
                expressJob = new Gson().fromJson(data.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.ExpressJob.class);
            }catch (Exception e){
                expressJob = ViewStyleUtil.getExpressJob();
            }

        }else {
            expressJob = ViewStyleUtil.getExpressJob();
        }

        if (expressJob != null){
            //容器
            ViewStyleUtil.setContainerView(root,expressJob);

            if (expressJob.getTip() != null && expressJob.getTip().getChild() != null ){

                // Visibility 0 hides the tip and 1 styles it. Any other value leaves the tip's
                // visibility unchanged.
                if (expressJob.getTip().getChild().getVisible() == 0){
                    tip.setVisibility(View.GONE);
                }else if (expressJob.getTip().getChild().getVisible() == 1){
                    //显示
                    ViewStyleUtil.setImageView(tip,expressJob.getTip());
                    // A radius of 0 or more is converted from dp to pixels and set on the card
                    // around the tip. A negative radius keeps the card's current corners.
                    if (expressJob.getTip().getChild().getRadius() >= 0){
                        cardView.setRadius(DisplayUtil.dp2px(tip.getContext(),expressJob.getTip().getChild().getRadius()));
                    }
                }
            }

        }

        // This runs whatever the style branch decided, so the logo is loaded into tip even when
        // the tip is hidden.
        EasyGlide.loadImage(mContext, data.getLogo(), tip);
        // Clearing first stops a rebind from adding a second set of postings to the flipper.
        textFlipper.removeAllViews();
        for (int i = 0; i < data.getItems().size(); i++) {
            NewsListEntity.BlockBean.ItemsBean itemsBean = data.getItems().get(i);
            // Inflated with a null parent, so the layout params on the item layout's root are not
            // applied.
            View inflate = LayoutInflater.from(itemView.getContext()).inflate(R.layout.newstwo_new_version_item_holder_express_job, null);
            TextView title = inflate.findViewById(R.id.title);
            TextView salary = inflate.findViewById(R.id.salary);
            TextView source = inflate.findViewById(R.id.source);
            TextView time = inflate.findViewById(R.id.time);

            // Without a resolved style, the text views keep the styling from the item layout.
            if (expressJob != null){

                ViewStyleUtil.setTextView(title,expressJob.getTitle());
                ViewStyleUtil.setTextView(salary,expressJob.getSalary());
                ViewStyleUtil.setTextView(source,expressJob.getSource());
                ViewStyleUtil.setTextView(time,expressJob.getTime());

            }

            // The index is copied into a final local for the lambda. The handler passes the whole
            // block and this index, not the item itself.
            final int index = i;
            inflate.setOnClickListener(v -> {
                NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, index, data);
            });
            title.setText(itemsBean.getTitle());
            salary.setText(itemsBean.getWage());
            source.setText(itemsBean.getSource());
            time.setText( DateFormatUtils.getNewsDateIndex20190610(itemsBean.getCreatedAt()));
            textFlipper.addView(inflate);

            // This runs on every pass, but only the last pass decides: one item stops flipping,
            // two or more start it. With no items the loop never runs, so the flipper stays empty
            // and keeps its earlier flipping state.
            if (data.getItems().size() == 1) {
                textFlipper.stopFlipping();
            } else {
                textFlipper.startFlipping();
            }

        }

    }


}
