/*
 * Shows a block's header row: setData puts the block's name and intro into two text views and
 * loads its logo into the image view with EasyGlide.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;

import me.bzcoder.easyglide.EasyGlide;

public class NewMatrixListTitleHolder extends BaseViewHolder<NewsListEntity.BlockBean> {
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.describe)
    TextView describe;
    @BindView(R2.id.imageView)
    ImageView imageView;


    public NewMatrixListTitleHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean item, int position) {
        // A null name or intro shows as empty text, because TextView treats a null CharSequence as
        // empty.
        name.setText(item.getName());
        describe.setText(item.getIntro());

        EasyGlide.loadImage(imageView.getContext(),item.getLogo(),imageView);
    }
}
