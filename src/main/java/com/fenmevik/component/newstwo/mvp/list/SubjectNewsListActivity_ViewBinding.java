/*
 * Binds the three annotated views of SubjectNewsListActivity by id and clears them again in
 * unbind.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class SubjectNewsListActivity_ViewBinding implements Unbinder {
  private SubjectNewsListActivity target;

  @UiThread
  public SubjectNewsListActivity_ViewBinding(SubjectNewsListActivity target) {
    // Uses the window's decor view as the root, so the views are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectNewsListActivity_ViewBinding(SubjectNewsListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or, for the typed ones, if the view has another
    // class; the quoted string names the field in that message.
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carousel_view, "field 'carouselView'", DiscreteScrollView.class);
    target.diver = Utils.findRequiredView(source, R.id.view_diver, "field 'diver'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectNewsListActivity target = this.target;
    // A second unbind fails because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
    target.carouselView = null;
    target.diver = null;
  }
}
