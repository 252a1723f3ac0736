/*
 * Binds the left-image holder's view fields to views found in its item layout and clears them
 * again on `unbind`. Each lookup requires the view to exist with the given type; a missing or
 * mistyped view fails at construction with the quoted field name.
 */
package com.fenmevik.moduletv.mvp.vodDetail.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;

public class VodDetailLeftImageItemHolder_ViewBinding implements Unbinder {
  private VodDetailLeftImageItemHolder target;

  @UiThread
  public VodDetailLeftImageItemHolder_ViewBinding(VodDetailLeftImageItemHolder target, View source) {
    this.target = target;

    // The string names the field in the error message raised when the view is absent or of another
    // type.
    target.ivLeftImage = Utils.findRequiredViewAsType(source, R.id.iv_left_image, "field 'ivLeftImage'", ImageView.class);
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tvItemClicked = Utils.findRequiredViewAsType(source, R.id.tv_item_clicked, "field 'tvItemClicked'", TextView.class);
    // The `tag` field maps to `tv_tag_news` and `tvTime` maps to `iv_time_news`, so layout ids and
    // field names differ here.
    target.tag = Utils.findRequiredViewAsType(source, R.id.tv_tag_news, "field 'tag'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.iv_time_news, "field 'tvTime'", TextView.class);
    
    target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VodDetailLeftImageItemHolder target = this.target;
    // A second `unbind` throws, because the first call cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // `target` is cleared before the fields, so this binding holds no reference to the holder
    // afterwards.
    this.target = null;

    target.ivLeftImage = null;
    target.tvItemTitle = null;
    target.tvItemClicked = null;
    target.tag = null;
    target.tvTime = null;
    
    target.source = null;
  }
}
