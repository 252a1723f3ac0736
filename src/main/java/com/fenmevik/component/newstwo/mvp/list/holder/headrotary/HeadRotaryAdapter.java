/*
 * Supplies one filled row per position to the bulletin view for a rotating headline strip. Each
 * row takes the title, first tag, publish time and read count from the item at that position in
 * mData.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headrotary;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity.BlockBean;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinAdapter;

import java.util.List;

/**
 *  描述：自定义头部轮播图适配器
 */

public class HeadRotaryAdapter extends BulletinAdapter<BlockBean.ItemsBean> {

    public HeadRotaryAdapter(Context context, List<BlockBean.ItemsBean> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position) {
        // Each call asks getRootView for the row layout and fills every field from scratch for
        // this position.
        View rootView = getRootView(R.layout.newstwo_item_bulletin_head_rotary);

        TextView mTvDescribe = (TextView) rootView.findViewById(R.id.describeId);


        TextView  mTvHotNums = (TextView) rootView.findViewById(R.id.iv_browse_news);
        TextView  mTvHotType = (TextView) rootView.findViewById(R.id.tv_tag_news);
        TextView  mIvBeforeClock = (TextView) rootView.findViewById(R.id.timeId);

        BlockBean.ItemsBean mItem = mData.get(position);


        mTvDescribe.setText(mItem.getTitle());
        //标签
        if(mItem.getData_tags() != null && mItem.getData_tags().size() > 0 && StringUtils.isNotEmpty(mItem.getData_tags().get(0).getTag_name())){
            mTvHotType.setVisibility(View.VISIBLE);

            mTvHotType.setText(mItem.getData_tags().get(0).getTag_name());
            mTvHotType.setTextColor(mItem.getData_tags().get(0).getTag_type()==0?mTvHotType.getContext().getResources().getColor(R.color.public_color_9B9B9B):mTvHotType.getContext().getResources().getColor(R.color.public_global_color));
            mTvHotType.setBackgroundResource(mItem.getData_tags().get(0).getTag_type()==0?R.drawable.newstwo_tag_unhighlight:R.drawable.newstwo_tag_highlight);

        }else{
            mTvHotType.setVisibility(View.GONE);

        }
        //发布时间
        mIvBeforeClock.setText(DateFormatUtils.getNewsDateIndex20190610(mItem.getCreatedAt()));

        //阅读数
        mTvHotNums.setText(mItem.getHits_fake()+"");

        return rootView;
    }
}
