/*
 * Binds one History row: its title, an optional rounded thumbnail, and a checkbox area that is
 * shown only while its group is in check mode.
 */
package com.fenmevik.component.mine.mvp.history3.holder;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.database.bean.History;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.mine.R2;

import me.bzcoder.easyglide.EasyGlide;

public class LocalHistoryRecordItemHolder extends BaseViewHolder<History> {

  @BindView(R2.id.tv_item_title)
  public TextView tv_item_title;
  @BindView(R2.id.iv_left_image)
  public ImageView iv_left_image;
  @BindView(R2.id.cl)
  public ConstraintLayout cl;
  @BindView(R2.id.ll_check)
  public LinearLayout ll_check;
  @BindView(R2.id.checkbox)
  public AppCompatCheckBox checkbox;

  public LocalHistoryRecordItemHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void setData(History data, int position) {
    tv_item_title.setText(data.title);
    // An empty or null pic hides the whole image container, not just the ImageView, so the row
    // keeps no space for it.
    if (TextUtils.isEmpty(data.pic)) {
      cl.setVisibility(View.GONE);
    } else {
      cl.setVisibility(View.VISIBLE);
      // Corner radius of 4dp, converted to pixels for this display.
      EasyGlide.loadRoundCornerImage(iv_left_image.getContext(), data.pic, DisplayUtil.dp2px(iv_left_image.getContext(), 4.0F), 0, iv_left_image);
    }
    // LocalHistoryRecordListHolder sets open from its group's showCheck before the rows are bound.
    if (data.open) {
      ll_check.setVisibility(View.VISIBLE);
    } else {
      ll_check.setVisibility(View.GONE);
    }
    // Shows the stored flag. The click on the check area is handled in the parent holder, which
    // flips check and rebinds this row.
    checkbox.setChecked(data.check);

  }

}
