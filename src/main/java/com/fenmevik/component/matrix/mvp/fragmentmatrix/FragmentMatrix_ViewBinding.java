/*
 * Looks up a FragmentMatrix's list, pull-to-refresh container and loading status view by id and
 * assigns them to its fields, failing at once if any is missing or of the wrong type.
 */
package com.fenmevik.component.matrix.mvp.fragmentmatrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.matrix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentMatrix_ViewBinding implements Unbinder {
  private FragmentMatrix target;

  @UiThread
  public FragmentMatrix_ViewBinding(FragmentMatrix target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMatrix target = this.target;
    // Clearing the fields leaves the fragment holding no views after unbind; a second call throws
    // because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.statusView = null;
  }
}
