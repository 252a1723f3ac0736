/*
 * Renders one classify menu entry by setting its name and then choosing background and text colors
 * from the entry's checked flag. The classifyName view must already be bound by the binding class
 * before setData runs.
 */
package com.fenmevik.component.community.mvp.classify.holder;

import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.mvp.classify.entity.ClassifyMenu;

public class ClassifyMenuItemHolder extends BaseViewHolder<ClassifyMenu> {

    @BindView(R2.id.tv_classifyName)
    AppCompatTextView classifyName;

    public ClassifyMenuItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ClassifyMenu data, int position) {
        classifyName.setText(data.getName());

        // Both branches set both colors because a holder is reused for other rows. A row drawn as
        // checked must be reset when it is rebound to an unchecked entry.
        if (data.isChecked()) {
            classifyName.setBackgroundColor(Color.parseColor("#ffb69677"));
            classifyName.setTextColor(Color.parseColor("#ffffffff"));
        } else {
            classifyName.setBackgroundColor(Color.parseColor("#fff9f7f5"));
            classifyName.setTextColor(Color.parseColor("#ff4a4a4a"));
        }
    }
}
