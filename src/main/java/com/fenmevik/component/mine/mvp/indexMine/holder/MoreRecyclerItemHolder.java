/*
 * Shows one DataBean as a row of the more section: the name becomes the tip, and the type field
 * chooses both the value text and whether the trailing icon shows.
 */
package com.fenmevik.component.mine.mvp.indexMine.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.indexMine.bean.MineUiDataBean;

public class MoreRecyclerItemHolder extends BaseViewHolder<MineUiDataBean.DataBean> {
    private TextView tipTextView = getView(R.id.more_item_tip);
    private TextView textView = getView(R.id.more_item_text);
    private ImageView icon = getView(R.id.more_item_icon);

    public MoreRecyclerItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(MineUiDataBean.DataBean data, int position) {
        tipTextView.setText(data.name);
        // Type phone shows the phone field; every other type, including null, shows the text
        // field.
        if (TextUtils.equals(data.type, "phone")) {
            textView.setText(data.phone);
        } else {
            textView.setText(data.text);
        }

        // The icon shows for any type except phone and text, so a null type shows it too; for
        // example, type phone hides it and type link shows it.
        if(!TextUtils.equals(data.type, "phone") && !TextUtils.equals(data.type, "text")){
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
    }
}
