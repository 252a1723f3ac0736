/*
 * Binds a VodDetailHolder's share icon, cover, date and title to their views by id in the row, and
 * releases them on unbind.
 */
package com.fenmevik.moduletv.mvp.vodDetail.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.moduletv.R;

public class VodDetailHolder_ViewBinding implements Unbinder {
  private VodDetailHolder target;

  @UiThread
  public VodDetailHolder_ViewBinding(final VodDetailHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or the view has another type; share and cover
    // must be ImageView, and date and title must be AppCompatTextView.
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VodDetailHolder target = this.target;
    // Guards against a second unbind: target is nulled just after, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all four view fields so the holder no longer refers to the row's views.
    target.share = null;
    target.cover = null;
    target.date = null;
    target.title = null;
  }
}
