/*
 * List item holder for the poster share panel that shows one share target, given as its label
 * text, as an icon plus a title.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

public class PosterShareHolder extends BaseViewHolder<String> {

    @BindView(R2.id.iv_icon)
    public ImageView iv_icon;
    @BindView(R2.id.tv_title)
    public TextView tv_title;

    public PosterShareHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(String data, int position) {
        // Falls back to the save icon, so any label that matches no case still shows an image.
        int res = R.drawable.public_share_save;
        // Matching is exact, character for character. A null label makes the switch throw
        // NullPointerException.
        switch (data){
            case "新浪微博":
                res = R.drawable.public_share_sinaweibo;
                break;
            case "微信朋友圈":
                res = R.drawable.public_share_wechatmoments;
                break;
            case "微信":
                res = R.drawable.public_share_wechat;
                break;
            case "QQ":
                res = R.drawable.public_share_qq;
                break;
            case "钉钉":
                res = R.drawable.ssdk_oks_classic_dingding;
                break;
            case "保存到手机":
                res = R.drawable.public_share_save;
                break;
        }
        // Sets the drawable as the background, not the image source, so it stretches to the view's
        // bounds.
        iv_icon.setBackgroundResource(res);
        tv_title.setText(data);
    }
}
