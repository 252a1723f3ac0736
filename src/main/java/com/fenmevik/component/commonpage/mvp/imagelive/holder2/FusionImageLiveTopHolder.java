/*
 * Binds the header row of an image-live list, showing how many people are watching and the current
 * like total. The viewer count, item id and like base come from the constructor and stay fixed for
 * every bind. Each setData rebuilds the colored viewer text and starts a new like request whose
 * callback writes into the like label.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder2;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveDetailStatementsEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.LikeDataCallBack;
import com.fenmevik.component.commonservice.commonpage.NewsMediaService;

public class FusionImageLiveTopHolder extends BaseViewHolder<FusionLiveDetailStatementsEntity.DataDTO> {

    @Autowired(name = "/common_page/service/media_assets_like")
    NewsMediaService newsService;

    private int id;
    private int visitCount;
    private int praiseBaseNum;

    @BindView(R2.id.tv_count)
    TextView textView;

    @BindView(R2.id.like_count)
    TextView likeTextview;

    public FusionImageLiveTopHolder(View itemView, int id, int visitCount, int praiseBaseNum) {
        super(itemView);
        this.id = id;
        this.visitCount = visitCount;
        this.praiseBaseNum = praiseBaseNum; // 点赞基数，显示时累加
    }

    @Override
    public void setData(FusionLiveDetailStatementsEntity.DataDTO data, int position) {
        String text = visitCount+"人 正在观看";
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan foregroundColorSpanBlue = new ForegroundColorSpan(ContextCompat.getColor(this.itemView.getContext(), R.color.public_global_color));
        // The first span covers all but the last five characters. For visitCount 128 the text
        // "128人 正在观看" has length 9, so the theme color covers "128人" (0–4) and gray covers " 正在观看"
        // (4–9).
        spannableString.setSpan(foregroundColorSpanBlue, 0, text.length()-5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置颜色
        ForegroundColorSpan foregroundColorSpanGray = new ForegroundColorSpan(Color.parseColor("#6e6e6e"));
        spannableString.setSpan(foregroundColorSpanGray, text.length()-5, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);

        requestLikeData();
    }
    private void requestLikeData() {
        // The numeric id is sent as a string. The callback uses only number and adds the base, so
        // 12 likes with a base of 100 show as "赞112".
        newsService.requestLikeData(id+"", new LikeDataCallBack() {
            @Override
            public void likeData(boolean easeAvailable, boolean likeAvailable, int number) {
                // 显示的点赞数 = 接口点赞数 + 基数
                likeTextview.setText("赞" + (number+praiseBaseNum));
            }
        });
    }
}
