/*
 * Assigns a VodTwoLeftHolder's title text view and root layout from required lookups by id in the
 * source view, and unbind releases both references again.
 */
package com.fenmevik.moduletv.mvp.vodtwo.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;

public class VodTwoLeftHolder_ViewBinding implements Unbinder {
  private VodTwoLeftHolder target;

  @UiThread
  public VodTwoLeftHolder_ViewBinding(VodTwoLeftHolder target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.vod_item_root, "field 'root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes any later unbind call throw IllegalStateException, so the fields
    // are cleared only once.
    VodTwoLeftHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.root = null;
  }
}
