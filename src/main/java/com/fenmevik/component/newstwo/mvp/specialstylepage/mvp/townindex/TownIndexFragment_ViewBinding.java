/*
 * Binds the fragment's list, its pull-to-refresh container and its loading-state view from the
 * given root view, and sets them back to null in unbind. The constructor needs the fragment's view
 * to exist already, because each lookup throws when its id is absent. unbind may succeed only
 * once.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds views by id to TownIndexFragment fields. Each lookup throws if the view is missing or has another type.
 */
public class TownIndexFragment_ViewBinding implements Unbinder {
  private TownIndexFragment target;

  @UiThread
  public TownIndexFragment_ViewBinding(TownIndexFragment target, View source) {
    this.target = target;

    // Lookups run in this order, so if an id is missing, the fields above it are already set and
    // the ones below it stay unset when the exception is thrown.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is nulled first, so a repeated unbind throws at the check above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.loadingView = null;
  }
}
