/*
 * Wires FactSubmitActivity to its layout: title is bound to a TextView and the toolbar menu text
 * is routed to the activity's onClick; unbind undoes both.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class FactSubmitActivity_ViewBinding implements Unbinder {
  private FactSubmitActivity target;

  private View sendView;

  @UiThread
  public FactSubmitActivity_ViewBinding(FactSubmitActivity target) {
    // Searches from the window's decor view, so it must run after the activity has set its content
    // view, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FactSubmitActivity_ViewBinding(final FactSubmitActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.titleId, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu_textId, "method 'onClick'");
    sendView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
    // thread has run, so a quick double tap calls onClick once.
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
    FactSubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // Removing the listener stops the retained menu view from keeping the activity reachable
    // through the anonymous listener class.
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
