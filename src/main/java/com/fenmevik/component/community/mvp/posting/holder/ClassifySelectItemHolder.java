/*
 * Shows one ClassifyData entry as a list row by putting its name into a single text view.
 */
package com.fenmevik.component.community.mvp.posting.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.community.mvp.posting.bean.ClassifyData;

import org.jetbrains.annotations.NotNull;

public class ClassifySelectItemHolder extends BaseViewHolder<ClassifyData> {
    @BindView(2131427775)
    TextView textView;

    public ClassifySelectItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(@NonNull @NotNull ClassifyData data, int i) {
        // textView must already be bound when this runs, otherwise setText is called on null and
        // throws.
        textView.setText(data.name);
    }
}
