/*
 * Extends the common-head binding with ServiceHolder's list. Construction binds the head, then the
 * list; unbind clears the list, then the head.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.service;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

/**
 * Binds the views of ServiceHolder by id; unbind() clears them again.
 */
public class ServiceHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private ServiceHolder target;

  @UiThread
  public ServiceHolder_ViewBinding(ServiceHolder target, View source) {
    // Head views are bound by the base class before this class sets its own target.
    super(target, source);

    this.target = target;

    // The list comes from id service_list; a missing or wrongly typed view throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.service_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Releases the head views too.
    super.unbind();
  }
}
