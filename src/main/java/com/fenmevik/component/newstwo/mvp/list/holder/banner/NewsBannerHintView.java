/*
 * Hint bar for a roll pager that shows the current item's title above a text page counter. The
 * constructor inflates the hint layout, sets the first title and adds the counter only for
 * multi-item lists. It then applies the optional title style. The pager then calls initView with
 * the count and setCurrent on each page change, which update the title and whichever indicator is
 * set.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.newstwo.R;
import com.jude.rollviewpager.HintView;
import com.jude.rollviewpager.hintview.TextHintView;

import java.util.List;

public class NewsBannerHintView extends LinearLayout implements HintView {

    TextHintView textHintView;
    CommonBannerColorPointHintView pointView;
    LinearLayout hintLayout;
    TextView tv_title;
    /**
     * Kept by reference, so setCurrent reads the list as it is at call time.
     */
    List<NewsListEntity.BlockBean.ItemsBean> mDataBanner;

    public NewsBannerHintView(Context context, List<NewsListEntity.BlockBean.ItemsBean> mDataBanner, int selectedPointRes, int unSelectPointRes, LayoutConfigEntity2.NewsListBean.BannerCommon bannerCommon) {
        super(context);
        this.setOrientation(LinearLayout.VERTICAL);
        // Inflated without a parent, then added as this vertical layout's only direct child.
        hintLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.newstwo_rollpager_hint_view,null);
        addView(hintLayout);
        this.mDataBanner = mDataBanner;
        tv_title = hintLayout.findViewById(R.id.tv_live_room_title);

        // An empty list leaves the title as the layout defines it.
        if (this.mDataBanner.size() >= 1){
            tv_title.setText(this.mDataBanner.get(0).getTitle());
        }

        textHintView = new TextHintView(context);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textHintView.setLayoutParams(layoutParams);
        // With zero or one item the counter is never added to the layout, but it still receives
        // initView and setCurrent calls.
        if(mDataBanner.size() > 1){
            hintLayout.addView(textHintView);
        }

        // The style is applied after the first title text is set. It only changes styling when
        // bannerCommon has a title entry.
        if (bannerCommon != null && bannerCommon.getTitle() != null){
            ViewStyleUtil.setTextView(tv_title,bannerCommon.getTitle());


        }

    }

    @Override
    public void initView(int count, int selected) {
        // pointView takes priority when set. Otherwise the text counter gets the call.
        if (null != pointView)
            pointView.initView(count, selected);
        else if (null != textHintView){
            textHintView.initView(count, selected);


        }

    }

    @Override
    public void setCurrent(int current) {
        // current must be a valid index into mDataBanner, otherwise get throws
        // IndexOutOfBoundsException.
        tv_title.setText(mDataBanner.get(current).getTitle());
        if (null != pointView)
            pointView.setCurrent(current);
        else if (null != textHintView){
            textHintView.setCurrent(current);
        }
    }

}
