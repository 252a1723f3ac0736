/*
 * Binds ServiceTwoHolder's content container and service list on top of the base head bindings.
 * The parent constructor runs first for the head views, and then each of these views is looked up
 * by id and must exist with the right type. unbind nulls these two fields before handing over to
 * the parent's unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.service;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class ServiceTwoHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private ServiceTwoHolder target;

  @UiThread
  public ServiceTwoHolder_ViewBinding(ServiceTwoHolder target, View source) {
    super(target, source);

    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.service_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceTwoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws here, before the parent's unbind is reached.
    this.target = null;

    target.content = null;
    target.recyclerView = null;

    super.unbind();
  }
}
