/*
 * Wires a VodHolder's cover and title to the views with ids vod_cover and vod_title inside the
 * cell, and clears them again on unbind.
 */
package com.fenmevik.moduletv.mvp.vod.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;

public class VodHolder_ViewBinding implements Unbinder {
  private VodHolder target;

  @UiThread
  public VodHolder_ViewBinding(VodHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without these views fails here rather than later in setData.
    target.cover = Utils.findRequiredViewAsType(source, R.id.vod_cover, "field 'cover'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.vod_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VodHolder target = this.target;
    // unbind may run only once; a second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the cell's views.
    target.cover = null;
    target.title = null;
  }
}
