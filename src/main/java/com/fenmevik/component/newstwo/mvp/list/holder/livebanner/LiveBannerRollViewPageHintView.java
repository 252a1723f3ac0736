/*
 * Draws the banner's overlay: a title line for the current item with a row of coloured dots
 * beneath it. The constructor shows the first item's title and adds the dots only when there is
 * more than one item. initView passes the page count to the dots. setCurrent updates both the
 * title and the dots from the same list.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.livebanner;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.banner.CommonBannerColorPointHintView;
import com.jude.rollviewpager.HintView;

import java.util.List;

public class LiveBannerRollViewPageHintView extends LinearLayout implements HintView {
    View hintLayout;
    TextView tv_title;
    CommonBannerColorPointHintView pointView;
    List<NewsListEntity.BlockBean.ItemsBean> mDataBanner;

    public LiveBannerRollViewPageHintView(Context context, List<NewsListEntity.BlockBean.ItemsBean> dataBanner, int focusColor, int normalColor) {
        super(context);
        setOrientation(VERTICAL);
        hintLayout = LayoutInflater.from(context).inflate(R.layout.newstwo_rollpager_hint_view, null);
        mDataBanner = dataBanner;
        tv_title = (TextView) hintLayout.findViewById(R.id.tv_live_room_title);

        pointView = new CommonBannerColorPointHintView(context, focusColor, normalColor);

        // With an empty list, the title keeps whatever text the layout holds.
        if (mDataBanner.size() >= 1) {
            tv_title.setText(mDataBanner.get(0).getTitle());
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels: 20 px below the dots and none on the other sides.
        layoutParams.setMargins(0, 0, 0, 20);
        layoutParams.gravity = Gravity.CENTER;
        pointView.setLayoutParams(layoutParams);

        addView(hintLayout);
        if (dataBanner.size() > 1) {//只有广告大于1，才显示底部圆点
            addView(pointView);
        }
    }

    @Override
    public void initView(int length, int gravity) {
        // This passes to the dots whether or not they were added to this layout.
        pointView.initView(length, gravity);
    }

    @Override
    public void setCurrent(int current) {
        // current indexes mDataBanner directly; for example, current 2 with three items shows the
        // third item's title.
        tv_title.setText(mDataBanner.get(current).getTitle());
        pointView.setCurrent(current);
    }
}
