/*
 * Supplies the page views for a RollPagerView loop carousel. Each page shows an item's cover
 * image, its title and a live-status badge from LiveLayoutStatusUtil. When a BannerCommon style is
 * given, the title gets that style's text settings and gradient. getRealCount reports the real
 * item count so LoopPagerAdapter can loop over it.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.utils.LiveLayoutStatusUtil;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

public class BannerLoopAdapter extends LoopPagerAdapter {

    private List<NewsListEntity.BlockBean.ItemsBean> adsList;
    private LayoutConfigEntity2.NewsListBean.BannerCommon bannerCommon;

    /**
     * This constructor leaves bannerCommon null, so pages keep the layout's default title styling.
     */
    public BannerLoopAdapter(RollPagerView viewPager, List<NewsListEntity.BlockBean.ItemsBean> adList) {
        super(viewPager);
        this.adsList = adList;
    }

    public BannerLoopAdapter(RollPagerView viewPager, List<NewsListEntity.BlockBean.ItemsBean> adList, LayoutConfigEntity2.NewsListBean.BannerCommon bannerCommon) {
        super(viewPager);
        this.adsList = adList;
        this.bannerCommon = bannerCommon;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.newstwo_rollpagerview, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_rpv);
        TextView tvLiveRoomTitle = view.findViewById(R.id.tv_live_room_title);
        // position is used directly as an index into adsList, so it must stay within 0 to
        // getRealCount() - 1.
        EasyGlide.loadImage(container.getContext(), adsList.get(position).getSingleCover(), imageView);
        tvLiveRoomTitle.setText(adsList.get(position).getTitle());

        NewsListEntity.BlockBean.ItemsBean datas = adsList.get(position);
        AppCompatTextView tvLiveStatus = view.findViewById(R.id.status);
        LiveLayoutStatusUtil.setLayout(tvLiveStatus, datas, true);

        // The text style is applied only when the style defines a title. The gradient is applied
        // whenever a style object exists, even with no title.
        if(bannerCommon != null){
            if(bannerCommon.getTitle() != null)
                ViewStyleUtil.setTextView(tvLiveRoomTitle, bannerCommon.getTitle());
            ViewStyleUtil.setViewGradient(tvLiveRoomTitle, bannerCommon.getView());
        }
        return view;
    }

    @Override
    public int getRealCount() {
        return adsList.size();
    }
}
