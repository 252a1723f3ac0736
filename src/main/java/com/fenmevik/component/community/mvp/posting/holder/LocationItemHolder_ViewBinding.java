/*
 * Connects a LocationItemHolder to its row layout. The constructor finds the title and intro views
 * in the source view and assigns them to the holder. unbind nulls those fields together with its
 * own target reference, and it allows exactly one unbind.
 */
package com.fenmevik.component.community.mvp.posting.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.community.R;

public class LocationItemHolder_ViewBinding implements Unbinder {
  private LocationItemHolder target;

  @UiThread
  public LocationItemHolder_ViewBinding(LocationItemHolder target, View source) {
    this.target = target;

    // Both lookups must succeed or construction throws, so the layout has to contain both the
    // title and intro views.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.intro = null;
  }
}
