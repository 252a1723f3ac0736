/*
 * View holder for one grid item in a block list: setData colours the background by the item's
 * block name, shows its title, and makes the card open the item's detail through the injected
 * dispatch service. The view fields are filled by the matching view binding class and the service
 * field by the ARouter injector, so both must have run before setData touches them.
 */
package com.fenmevik.component.newstwo.mvp.list.matrix2.holder;

import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;

public class MatrixTwoGridItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.title)
    AppCompatTextView title;
    @BindView(R2.id.card)
    CardView card;
    @BindView(R2.id.bg)
    LinearLayout bg;
    /**
     * Filled by the ARouter injector, which navigates to this same route path; until then it is
     * null.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public MatrixTwoGridItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final NewsListEntity.BlockBean.ItemsBean bean, int position) {
        // The block name is trimmed before comparing, so surrounding whitespace still matches. Any
        // other block name clears the colour here.
        if (TextUtils.equals("街道", bean.getBlockName().trim())) {
            bg.setBackgroundColor(Color.parseColor("#B7BCDC"));
        } else if (TextUtils.equals("部门", bean.getBlockName().trim())) {
            bg.setBackgroundColor(Color.parseColor("#B8D7DC"));
        }else if (TextUtils.equals("媒体", bean.getBlockName().trim())) {
            bg.setBackgroundColor(Color.parseColor("#C0CEDB"));
        } else {
            bg.setBackgroundColor(Color.TRANSPARENT);
        }
        title.setText(bean.getTitle());
        // The listener is replaced on every bind and captures the final bean, so a click
        // dispatches the item bound most recently, not one from an earlier bind.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsUtil.DispatchNewsDetail(dispatchNewsDetailService,bean);
            }
        });
    }
}
