/*
 * Binds TwoLeaderHolder's recyclerView from id recycleviewId and nulls it on unbind, so the holder
 * drops its view reference once released.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.twoleader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

/**
 * Binds the views of TwoLeaderHolder by id; unbind() clears them again.
 */
public class TwoLeaderHolder_ViewBinding implements Unbinder {
  private TwoLeaderHolder target;

  @UiThread
  public TwoLeaderHolder_ViewBinding(TwoLeaderHolder target, View source) {
    this.target = target;

    // Throws when the layout lacks that id or holds another view type there.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleviewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoLeaderHolder target = this.target;
    // target is the only state, so null here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
