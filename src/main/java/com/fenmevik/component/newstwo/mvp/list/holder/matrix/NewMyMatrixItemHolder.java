/*
 * Binds one of the user's own matrix entries: cover, title, optional intro and a text button whose
 * label and background show a subscription state. setData keeps the entry in a field, redraws the
 * views and ends by calling updateSubscribe. updateSubscribe can also be called later on its own,
 * to restyle the button and write the new state back into the kept entry. This class attaches no
 * click handling to the button.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.lzy.widget.CircleImageView;

public class NewMyMatrixItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.logo)
    CircleImageView logo;
    @BindView(R2.id.name)
    AppCompatTextView name;
    @BindView(R2.id.intro)
    AppCompatTextView intro;
    @BindView(R2.id.add_matrix)
    public AppCompatTextView addMatrix;

    /**
     * Kept so that updateSubscribe can write the state back; it is null until the first setData.
     */
    private NewsListEntity.BlockBean.ItemsBean data;

    public NewMyMatrixItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final NewsListEntity.BlockBean.ItemsBean data, int position) {

        this.data = data;

        logo.setBorderWidth(0);
        if (TextUtils.isEmpty(data.getSingleCover())) {
            Glide.with(mContext)
                    .load(R.drawable.loading)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(logo);

        } else {
            Glide.with(mContext)
                    .load(data.getSingleCover())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(R.drawable.loading)
                    .placeholder(R.drawable.loading)
                    .into(logo);
        }

        // Without an intro, the intro view is removed and the title's layout direction is switched
        // to right-to-left; with one, the intro shows and the title is left-to-right again.
        boolean noIntro = TextUtils.isEmpty(data.getIntro());
        intro.setVisibility(noIntro ? View.GONE : View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) name
                .getLayoutParams();
        layoutParams.setLayoutDirection(noIntro ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        name.setLayoutParams(layoutParams);

        name.setText(data.getTitle());
        intro.setText(data.getIntro());
        // Runs last, so data is already stored by the time updateSubscribe writes to it.
        updateSubscribe(data.getIsSub());
    }

    /**
     * 0 sets the follow label on the global-colour background, and 1 sets the followed label on
     * the grey background. Any other value leaves the text and background as the previous bind
     * left them, but is still stored in the entry. Calling this before setData throws
     * NullPointerException on data.
     */
    public void updateSubscribe(int subscribe) {

        if (subscribe == 0) {
            addMatrix.setText("+关注");
            addMatrix.setBackgroundResource(com.fenmevik.component.commonres.R.drawable.public_corner2_globalcolor_yuanjiao);
        } else if (subscribe == 1) {
            addMatrix.setText("已关注");
            addMatrix.setBackgroundResource(com.fenmevik.component.commonres.R.drawable.public_corner2_gray_yuanjiao);
        }

        data.setIssubscribe(subscribe);
    }
}
