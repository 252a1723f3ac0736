/*
 * Binds MainActivity's search view to its onClick handler and releases that binding on unbind.
 */
package com.fenmevik.modulesearch.mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.modulesearch.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the search view must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing from the layout; the description string appears in that error
    // message.
    view = Utils.findRequiredView(source, R.id.search_main_activity_searcgId, "method 'onClick'");
    this.view = view;
    // The debouncing listener drops rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the listener and both references lets the activity be garbage-collected after
    // unbinding.
    target = null;

    view.setOnClickListener(null);
    view = null;
  }
}
