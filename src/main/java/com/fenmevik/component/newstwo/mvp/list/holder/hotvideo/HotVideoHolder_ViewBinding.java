/*
 * Extends the common head binding with the hot video RecyclerView found at R.id.hot_video_list.
 * The constructor binds the head first, and unbind clears recyclerView before the base clears the
 * head fields.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.hotvideo;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

/**
 * Binds the views of HotVideoHolder by id; unbind() clears them again.
 */
public class HotVideoHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private HotVideoHolder target;

  @UiThread
  public HotVideoHolder_ViewBinding(HotVideoHolder target, View source) {
    // Must come first, as Java requires the super call; it fills name, more, icon and rootView.
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.hot_video_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HotVideoHolder target = this.target;
    // Throws on a second unbind, since target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
