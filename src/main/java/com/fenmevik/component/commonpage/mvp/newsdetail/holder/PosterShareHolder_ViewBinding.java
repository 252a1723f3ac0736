/*
 * Connects a PosterShareHolder's icon and title fields to views found in its layout, and later
 * clears them; unbind() may run only once.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.commonpage.R;

public class PosterShareHolder_ViewBinding implements Unbinder {
  private PosterShareHolder target;

  @UiThread
  public PosterShareHolder_ViewBinding(final PosterShareHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout lacks the ID or the view has another type, so the
    // layout and these fields must change together.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterShareHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
    target.tv_title = null;

  }
}
