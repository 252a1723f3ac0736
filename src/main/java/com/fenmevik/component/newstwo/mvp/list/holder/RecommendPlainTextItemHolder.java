/*
 * Renders a text-only news item on top of BaseRecommendHolder, which supplies the shared title,
 * read count, source, tag and time views. After the parent fills those views, setData resolves a
 * style config from the item's template JSON or the shared default. It applies that config's
 * plainText section to each view, then makes the whole row open the news detail.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder;
import com.google.gson.Gson;

public class RecommendPlainTextItemHolder extends BaseRecommendHolder {
    @BindView(R2.id.content)
    RelativeLayout content;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public RecommendPlainTextItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean bean, int position) {
        // Runs before the styling so the tag visibility check below sees the state after the
        // parent's binding.
        super.setData(bean, position);

        LayoutConfigEntity2.NewsListBean.RecommendBean recommendBean;
        if (!TextUtils.isEmpty(bean.getTemplateStyleJson())) {
            try {
                recommendBean = new Gson().fromJson(bean.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.RecommendBean.class);
            }catch (Exception e){
                recommendBean = ViewStyleUtil.getRecommend();
            }
        }else{
            recommendBean = ViewStyleUtil.getRecommend();
        }

        // Without a plainText section the row keeps the parent's default look.
        if (recommendBean != null && recommendBean.getPlainText() != null){

            LayoutConfigEntity2.NewsListBean.RecommendBean.PlainText plainText = recommendBean.getPlainText();
            ViewStyleUtil.setContentView(content, plainText);
            ViewStyleUtil.setTextView(tvItemTitle, plainText.getTitle());
            ViewStyleUtil.setTextView(tvItemClicked, plainText.getRead());
            ViewStyleUtil.setTextView(source, plainText.getReferer());
            // Setting visible to 1 in the config before the style pass keeps that pass from hiding
            // a tag that is already on screen.
            if (tag.getVisibility() == View.VISIBLE){
                //tag已展示时，样式配置强制为可见
                plainText.getTag().getStyle().setVisible(1);
            }
            ViewStyleUtil.setTextView(tag, plainText.getTag());
            ViewStyleUtil.setTextView(tvTime, plainText.getTime());
        }

        itemView.setOnClickListener(view -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, bean));
    }
}
