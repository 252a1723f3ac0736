/*
 * Binds a standalone live item row with its thumbnail, title, author name and a participation
 * count. Tapping anywhere on the row opens the item's detail page through the routing service
 * injected by path. The click listener is replaced on every bind, so it always refers to the item
 * currently shown.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.liveitem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;

import me.bzcoder.easyglide.EasyGlide;

public class LiveItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.item_live_stream)
    ImageView liveStream;
    @BindView(R2.id.item_live_status_img)
    ImageView statusImageView;
    @BindView(R2.id.item_live_title)
    TextView title;
    @BindView(R2.id.item_live_author)
    TextView author;
    @BindView(R2.id.item_live_status)
    TextView status;
    @BindView(R2.id.item_live_show_count)
    TextView showCount;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;//新闻路由服务

    public LiveItemHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int positon) {
        // The image context comes from the image view itself rather than from the holder's stored
        // context.
        EasyGlide.loadImage(liveStream.getContext(),data.getThumb(),liveStream);
        title.setText(data.getTitle());
        author.setText(data.getAuthor_name());
        // Appends "人参与" (people taking part) to the raw count, e.g. hits_fake 120 shows "120人参与".
        showCount.setText(data.getHits_fake()+"人参与");
        // Setting the listener on each bind overwrites the previous one. A recycled row then opens
        // the newly bound item, not the old one.
        itemView.setOnClickListener(v -> {
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService,data);
        });
    }



}
