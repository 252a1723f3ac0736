/*
 * Loop pager adapter that turns a list of news items into pages. Each page shows an item's
 * thumbnail and a status label set up by LiveLayoutStatusUtil. getRealCount reports the list size,
 * which the looping pager repeats over.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.utils.LiveLayoutStatusUtil;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

public class TitleOutsideBannerLoopAdapter extends LoopPagerAdapter {

    private List<NewsListEntity.BlockBean.ItemsBean> adsList;

    public TitleOutsideBannerLoopAdapter(RollPagerView viewPager, List<NewsListEntity.BlockBean.ItemsBean> adsList) {
        super(viewPager);
        this.adsList = adsList;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // Inflated against the container so its layout params apply, but not attached. The pager
        // adds the returned view itself.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.newstwo_rollpagerview_title_outside, container, false);
        ImageView imageView = view.findViewById(R.id.iv_rpv);
        // position is used directly as an index into adsList.
        EasyGlide.loadImage(container.getContext(), adsList.get(position).getThumb(), imageView);
        View status = view.findViewById(R.id.status);
        NewsListEntity.BlockBean.ItemsBean itemsBean = adsList.get(position);
        // The layout's status view must be an AppCompatTextView, or this cast throws
        // ClassCastException.
        LiveLayoutStatusUtil.setLayout((AppCompatTextView) status,itemsBean,true);
        return view;
    }

    @Override
    public int getRealCount() {
        // An empty list gives a count of 0.
        return adsList.size();
    }

}
