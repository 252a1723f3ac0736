/*
 * Hands TownMenuButtonHolder its RecyclerView from id recycleviewId and takes it away again on
 * unbind. After that, the binding cannot be unbound again.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.subject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

/**
 * Binds the views of TownMenuButtonHolder by id; unbind() clears them again.
 */
public class TownMenuButtonHolder_ViewBinding implements Unbinder {
  private TownMenuButtonHolder target;

  @UiThread
  public TownMenuButtonHolder_ViewBinding(TownMenuButtonHolder target, View source) {
    this.target = target;

    // A required lookup: it throws rather than leaving recyclerView null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleviewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownMenuButtonHolder target = this.target;
    // target is nulled below, so only the first unbind passes this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
