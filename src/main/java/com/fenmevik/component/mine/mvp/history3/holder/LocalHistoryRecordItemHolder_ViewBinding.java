/*
 * Binds the row holder's public view fields. The constructor looks up each view by id in the row
 * view and assigns it, and unbind clears the fields again so the holder lets go of its views.
 */
package com.fenmevik.component.mine.mvp.history3.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class LocalHistoryRecordItemHolder_ViewBinding implements Unbinder {
  private LocalHistoryRecordItemHolder target;

  @UiThread
  public LocalHistoryRecordItemHolder_ViewBinding(LocalHistoryRecordItemHolder target, View source) {
    this.target = target;

    // The quoted field name is what the lookup reports if the id is absent or the view has another
    // type.
    target.tv_item_title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tv_item_title'", TextView.class);
    target.iv_left_image = Utils.findRequiredViewAsType(source, R.id.iv_left_image, "field 'iv_left_image'", ImageView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.ll_check = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'll_check'", LinearLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalHistoryRecordItemHolder target = this.target;
    // Calling unbind a second time throws, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item_title = null;
    target.iv_left_image = null;
    target.cl = null;
    target.ll_check = null;
    target.checkbox = null;
  }
}
