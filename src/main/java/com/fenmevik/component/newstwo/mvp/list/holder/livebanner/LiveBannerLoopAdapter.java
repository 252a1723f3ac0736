/*
 * Supplies banner pages from a list of items to a looping RollPagerView. getRealCount reports the
 * list size. getView inflates one page and loads that item's thumbnail into it, using position
 * directly as a list index.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.livebanner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.newstwo.R;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

public class LiveBannerLoopAdapter extends LoopPagerAdapter {
    private List<NewsListEntity.BlockBean.ItemsBean> adsList;

    public LiveBannerLoopAdapter(RollPagerView viewPager, List<NewsListEntity.BlockBean.ItemsBean> adsList) {
        super(viewPager);
        this.adsList = adsList;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // attachToRoot is false, so the view is returned to the pager rather than added to
        // container here.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.newstwo_rollpagerview, container, false);
        ImageView imageView = view.findViewById(R.id.iv_rpv);
        NewsListEntity.BlockBean.ItemsBean ads = adsList.get(position);
        EasyGlide.loadImage(container.getContext(),ads.getThumb(),imageView);
        return view;
    }

    @Override
    public int getRealCount() {
        return adsList.size();
    }
}
