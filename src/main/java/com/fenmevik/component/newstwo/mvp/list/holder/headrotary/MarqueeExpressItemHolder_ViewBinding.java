/*
 * Holds the single title TextView of a marquee row. The constructor finds it by
 * marquee_express_item_title and stores it in MarqueeExpressItemHolder.title, and unbind sets it
 * back to null.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headrotary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

/**
 * Binds the views of MarqueeExpressItemHolder by id; unbind() clears them again.
 */
public class MarqueeExpressItemHolder_ViewBinding implements Unbinder {
  private MarqueeExpressItemHolder target;

  @UiThread
  public MarqueeExpressItemHolder_ViewBinding(MarqueeExpressItemHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming field 'title' when the id is missing or its view is not
    // a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.marquee_express_item_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarqueeExpressItemHolder target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
