/*
 * Binds ImageLiveFragment's recyclerView, refresh layout and loading layout from the fragment's
 * root view, and nulls them on unbind so the fragment keeps no references to the views of a
 * destroyed layout.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ImageLiveFragment_ViewBinding implements Unbinder {
  private ImageLiveFragment target;

  @UiThread
  public ImageLiveFragment_ViewBinding(final ImageLiveFragment target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageLiveFragment target = this.target;
    // The first unbind nulls target, so a second call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared one by one; a field added to the binding above needs a matching line
    // here.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.loadingLayout = null;

  }
}
