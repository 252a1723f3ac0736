/*
 * Connects a TownIndexDetailActivity to its layout by finding the title TextView and storing it in
 * the activity's title field. unbind() clears that field and the binding's own reference, after
 * which another unbind throws IllegalStateException.
 */
package com.fenmevik.component.newstwo.mvp.towncomplexdetailpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

/**
 * Binds views by id to TownIndexDetailActivity fields. Each lookup throws if the view is missing or has another type.
 */
public class TownIndexDetailActivity_ViewBinding implements Unbinder {
  private TownIndexDetailActivity target;

  @UiThread
  public TownIndexDetailActivity_ViewBinding(TownIndexDetailActivity target) {
    // Searches the window's decor view, so it has to run after the content view is set, or the
    // title lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TownIndexDetailActivity_ViewBinding(TownIndexDetailActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownIndexDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
