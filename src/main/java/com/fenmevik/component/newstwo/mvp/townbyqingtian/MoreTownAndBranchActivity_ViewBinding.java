/*
 * Binds the town list activity's four views: the constructor finds each required view in the given
 * root (the window's decor view by default) and assigns it to its field, and unbind clears the
 * fields once.
 */
package com.fenmevik.component.newstwo.mvp.townbyqingtian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class MoreTownAndBranchActivity_ViewBinding implements Unbinder {
  private MoreTownAndBranchActivity target;

  @UiThread
  public MoreTownAndBranchActivity_ViewBinding(MoreTownAndBranchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreTownAndBranchActivity_ViewBinding(MoreTownAndBranchActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu_textId, "field 'menu'", TextView.class);
    target.publicToolbarMenu = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu, "field 'publicToolbarMenu'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreTownAndBranchActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's view references; no listeners were attached here,
    // so none need removing.
    target.rv = null;
    target.publicToolbarTitle = null;
    target.menu = null;
    target.publicToolbarMenu = null;
  }
}
