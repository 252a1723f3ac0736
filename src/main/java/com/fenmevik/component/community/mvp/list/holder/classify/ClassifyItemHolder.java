/*
 * Binds one category entry: an image and a name. The entry named "更多" gets a local icon instead of
 * a network image. Any other entry loads its image URL with 24 dp rounded corners and a loading
 * placeholder.
 */
package com.fenmevik.component.community.mvp.list.holder.classify;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.mvp.list.entity.DynamicList;

import me.bzcoder.easyglide.EasyGlide;

public class ClassifyItemHolder extends BaseViewHolder<DynamicList.ClassifyDataBean.ItemsBean> {

    @BindView(R2.id.img)
    AppCompatImageView img;
    @BindView(R2.id.name)
    AppCompatTextView name;

    public ClassifyItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(DynamicList.ClassifyDataBean.ItemsBean data, int position) {
        if (TextUtils.equals(data.getName(), "更多")) {
            EasyGlide.loadImage(mContext, R.drawable.community_ico_more, img);
        } else {
            EasyGlide.loadRoundCornerImage(mContext, data.getImage(), DisplayUtil.dp2px(mContext, 24), 0, img, R.drawable.loading);
        }
        // Appending "" turns a null name into the text "null" instead of passing null.
        name.setText(data.getName()+"");
    }
}
