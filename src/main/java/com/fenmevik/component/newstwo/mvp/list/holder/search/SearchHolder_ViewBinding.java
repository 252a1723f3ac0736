/*
 * Connects the search holder's root layout from the item view and releases it again; the
 * constructor fills the field, and unbind may only be called once.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class SearchHolder_ViewBinding implements Unbinder {
  private SearchHolder target;

  @UiThread
  public SearchHolder_ViewBinding(SearchHolder target, View source) {
    this.target = target;

    // Throws if the view is missing from the layout or is not a RelativeLayout, and the quoted
    // field name goes into that error message.
    target.search = Utils.findRequiredViewAsType(source, R.id.search_root, "field 'search'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHolder target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
  }
}
