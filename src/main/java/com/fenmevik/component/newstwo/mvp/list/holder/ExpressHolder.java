/*
 * Renders a block as a rotating strip: a styled tip image beside a ViewFlipper that cycles through
 * one title row per block item. setData picks a style, applies it to the container, tip and
 * titles, loads the block cover into the tip, rebuilds the rows and wires the clicks. A title tap
 * opens that item's detail, and a tip tap opens the list screen for the whole block.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonpage.config.newsList.TextViewConfig;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.google.gson.Gson;

import me.bzcoder.easyglide.EasyGlide;

/**
 * Description: 轮播模版
 */
public class ExpressHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.root)
    LinearLayout root;
    @BindView(R2.id.text_flipper)
    public ViewFlipper textFlipper;
    @BindView(R2.id.tip)
    ImageView tip;
    @BindView(R2.id.card)
    CardView cardView;
    /**
     * Injected by the router under this path; setData hands it to NewsUtil on every title click.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public ExpressHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);
        // True only when the style marks the tip hidden (visible == 0); each row then loses its
        // left offset.
        boolean tipIsVisible = false;
        LayoutConfigEntity2.NewsListBean.BulletinImage bulletinImage = null;
        // Per-block JSON overrides the shared style; empty JSON or any parse error falls back to
        // ViewStyleUtil.getBulletinImage().
        if (!TextUtils.isEmpty(data.getTemplateStyleJson())) {
            try {
                bulletinImage = new Gson().fromJson(data.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.BulletinImage.class);
            } catch (Exception e) {
                bulletinImage = ViewStyleUtil.getBulletinImage();
            }
        } else {
            bulletinImage = ViewStyleUtil.getBulletinImage();
        }
        TextViewConfig title = null;
        if (bulletinImage != null) {

            ViewStyleUtil.setContainerView(root, bulletinImage);

            // The title style is read only when the tip and its child config exist; otherwise
            // title stays null and rows keep their layout style.
            if (bulletinImage.getTip() != null && bulletinImage.getTip().getChild() != null) {

                // Visible values other than 0 or 1 leave the tip and the card radius untouched.
                if (bulletinImage.getTip().getChild().getVisible() == 0) {
                    tip.setVisibility(View.GONE);
                    tipIsVisible = true;
                } else if (bulletinImage.getTip().getChild().getVisible() == 1) {
                    tipIsVisible = false;
                    ViewStyleUtil.setImageView(tip, bulletinImage.getTip());

                    int radius = bulletinImage.getTip().getChild().getRadius();
                    // A negative radius keeps the card's current corners; zero or more is
                    // converted from dp to pixels.
                    if (radius >= 0) {
                        cardView.setRadius(DisplayUtil.dp2px(tip.getContext(), bulletinImage.getTip().getChild().getRadius()));
                    }
                }

                title = bulletinImage.getTitle();
            }
        }


        EasyGlide.loadImage(mContext, data.getCover(), tip);
        // Holders are reused, so rows from the previously bound block must be cleared before this
        // block's rows are added.
        textFlipper.removeAllViews();
        for (int i = 0; i < data.getItems().size(); i++) {
            NewsListEntity.BlockBean.ItemsBean item = data.getItems().get(i);
            //自动轮播
            View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.newstwo_holder_express_content_item, null);
            TextView textView = view.findViewById(R.id.tv_quick_news_title);
            if (title != null) {
                ViewStyleUtil.setTextView(textView, title);
            }

            if (tipIsVisible) {
                //提示图隐藏时，去掉标题的左边距
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                // The left margin and left padding are zeroed; top, right and bottom padding are
                // kept.
                layoutParams.leftMargin = 0;
                textView.setLayoutParams(layoutParams);
                textView.setPadding(0, textView.getPaddingTop(), textView.getPaddingRight(), textView.getPaddingBottom());
            }

            // Lambdas capture only effectively final locals, so the counter is copied; the click
            // passes this row's index with the whole block.
            int index = i;
            textView.setOnClickListener(v -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, index, data));
            textView.setText(item.getTitle());
            textFlipper.addView(view);

            // Size is fixed, so one item stops rotation and two or more keep it flipping; an empty
            // list adds no rows and leaves the flipping state as it was.
            if (data.getItems().size() == 1) {
                textFlipper.stopFlipping();
            } else {
                textFlipper.startFlipping();
            }
        }

        tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the block's list screen with the block id and name as the id and title
                // extras.
                ARouter.getInstance()
                        .build("/news_two/news_list_activity")
                        .withString("id", data.getId())
                        .withString("title", data.getName())
                        .navigation();
            }
        });
    }
}
