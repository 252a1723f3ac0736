/*
 * Shows a news block's items in a banner of video pages. setData passes the items to the
 * MZBannerView, and the factory creates a VideoBannerItemHolder for each page. The dispatch
 * service field is filled by the route-based injector class.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.LinkedList;

public class VideoBannerHolder extends BaseHolderWithCommonHead{

    @BindView(R.id.videoBannerView)
    MZBannerView videoBannerView;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    private LayoutConfigEntity2.NewsListBean.BannerCommon common;

    public VideoBannerHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);
        // The list goes to the banner as-is, so its size sets the page count.
        final LinkedList<NewsListEntity.BlockBean.ItemsBean> items = data.getItems();

        videoBannerView.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
            }
        });
        // No page indicator is shown for this banner.
        videoBannerView.setIndicatorVisible(false);
        // Each page gets a new VideoBannerItemHolder, which takes no style settings.
        videoBannerView.setPages(items, () -> new VideoBannerItemHolder());

    }

}
