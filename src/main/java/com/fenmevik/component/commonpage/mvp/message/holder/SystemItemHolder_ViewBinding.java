/*
 * Wires SystemItemHolder's four text fields and its border view to the views with matching ids in
 * the row view, and sets them to null on unbind. A second unbind throws IllegalStateException.
 */
package com.fenmevik.component.commonpage.mvp.message.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class SystemItemHolder_ViewBinding implements Unbinder {
  private SystemItemHolder target;

  @UiThread
  public SystemItemHolder_ViewBinding(SystemItemHolder target, View source) {
    this.target = target;

    // Each typed lookup throws if its id is missing from the row layout or the view is not an
    // AppCompatTextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", AppCompatTextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", AppCompatTextView.class);
    target.checkDetail = Utils.findRequiredViewAsType(source, R.id.check_detail, "field 'checkDetail'", AppCompatTextView.class);
    // border is a plain View, so it is found without a type check.
    target.border = Utils.findRequiredView(source, R.id.border, "field 'border'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemItemHolder target = this.target;
    // A repeated unbind fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.content = null;
    target.checkDetail = null;
    target.border = null;
  }
}
