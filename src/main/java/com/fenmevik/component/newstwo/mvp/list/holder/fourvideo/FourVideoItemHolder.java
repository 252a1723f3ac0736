/*
 * Fills one video card from an item: hit count, title, a tag-and-time line, an optional duration
 * label and a cover image loaded with EasyGlide.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.fourvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;

import me.bzcoder.easyglide.EasyGlide;

public class FourVideoItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.iv_four_video)
    ImageView ivFourVideo;
    @BindView(R2.id.tv_four_video_item_city)
    TextView tvFourVideoItemCity;
    @BindView(R2.id.tv_four_video_item_clicked)
    TextView tvFourVideoItemClicked;
    @BindView(R2.id.tv_four_video_length)
    TextView tvFourVideoLength;
    @BindView(R2.id.tv_four_video_title)
    TextView tvFourVideoTitle;

    public FourVideoItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean itemsBean, int position) {
        tvFourVideoItemClicked.setText(itemsBean.getHits_fake());
        tvFourVideoTitle.setText(itemsBean.getTitle());
        // A null tag line is replaced by an empty string, so a recycled card never keeps the text
        // of the item it showed before.
        if(itemsBean.getTagAndPublishTimeWithLine() != null){
            tvFourVideoItemCity.setText(itemsBean.getTagAndPublishTimeWithLine());

        }else{
            tvFourVideoItemCity.setText("");
        }


        // Visibility is set in both branches because a reused card may have been hidden by an
        // earlier item that had no duration; setting VISIBLE again before writing the text brings
        // the label back.
        if(!itemsBean.hasDuration()){
            tvFourVideoLength.setVisibility(View.GONE);
        }else{
            tvFourVideoLength.setVisibility(View.VISIBLE);
            tvFourVideoLength.setText(itemsBean.getDurationString());
        }

        EasyGlide.loadImage(mContext,itemsBean.getImageURL(),ivFourVideo);

    }
}
