/*
 * Binds a single text view in the main activity to its onClick handler and removes that binding on
 * unbind.
 */
package com.fenmevik.component.fact.mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view2131427541;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no root view given, the window's decor view is searched, so the whole activity layout
    // is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.fact_activity_main_textviewId, "method 'onClick'");
    view2131427541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Rejects a repeat unbind. The listener is then removed so the view no longer calls the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131427541.setOnClickListener(null);
    view2131427541 = null;
  }
}
