/*
 * Assigns a VodRightHolder's cover, date and title fields from views looked up by id in the source
 * view, and clears them again in unbind. The holder's setData reads these fields, so it needs this
 * binding to have run first.
 */
package com.fenmevik.moduletv.mvp.vodtwo.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;

public class VodRightHolder_ViewBinding implements Unbinder {
  private VodRightHolder target;

  @UiThread
  public VodRightHolder_ViewBinding(VodRightHolder target, View source) {
    this.target = target;

    target.cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'cover'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'date'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes a second unbind call throw IllegalStateException
    // instead of running the clean-up again.
    VodRightHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.date = null;
    target.title = null;
  }
}
