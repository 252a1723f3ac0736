/*
 * Finds the four views that NewPointDetailActivity declares with @BindView in its layout and
 * assigns them to its fields, then clears those fields again in unbind. There are no click
 * bindings, so no views are kept here.
 */
package com.fenmevik.component.mine.mvp.point;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewPointDetailActivity_ViewBinding implements Unbinder {
  private NewPointDetailActivity target;

  @UiThread
  public NewPointDetailActivity_ViewBinding(NewPointDetailActivity target) {
    // The decor view is used as the search root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPointDetailActivity_ViewBinding(NewPointDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, naming
    // the field in the message.
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPointDetailActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
    target.statusView = null;
    target.refresh = null;
    target.recyclerView = null;
  }
}
