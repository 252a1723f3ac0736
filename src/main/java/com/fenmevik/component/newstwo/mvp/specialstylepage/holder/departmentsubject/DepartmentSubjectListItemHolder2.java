/*
 * Binds one block item to a circular logo and a title. Unlike DepartmentSubjectListItemHolder, a
 * click here always opens the news list, with no check on the item's type.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.departmentsubject;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;

import me.bzcoder.easyglide.progress.EasyGlideApp;
import me.bzcoder.easyglide.progress.GlideRequest;

public class DepartmentSubjectListItemHolder2 extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.imageviewId)
    ImageView imageView;

    @BindView(R2.id.textviewId)
    TextView textView;

    public DepartmentSubjectListItemHolder2(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {

        // A circle-cropped request for the loading drawable serves as the thumbnail, so a round
        // placeholder shows until the logo arrives.
        GlideRequest<Drawable> drawableGlideRequest = EasyGlideApp.with(imageView.getContext()).load(R.drawable.loading).circleCrop();

        // DiskCacheStrategy.ALL keeps both the fetched source and the circle-cropped result on
        // disk for later loads of the same logo.
        EasyGlideApp.with(imageView.getContext())
                .load(data.getLogo())
                .thumbnail(drawableGlideRequest)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop().into(imageView);

        textView.setText(data.getTitle());
        // A new listener replaces the old one on each bind, so a recycled view opens the item it
        // currently shows rather than an earlier one.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    NewsUtil.IntentNewsListActivity("" + data.getId(), data.getTitle(),data.getCategory_town_id(), data.getGsChannelId(), data.getGsChannelName());

            }
        });
    }
}
