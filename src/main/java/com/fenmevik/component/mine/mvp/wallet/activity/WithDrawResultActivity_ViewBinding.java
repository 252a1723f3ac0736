/*
 * Connects the result screen's complete view to its field and its click handler, and disconnects
 * both in unbind. The one-argument constructor searches the activity's decor view. The view it
 * finds is also stored in completeView so that unbind can clear its listener. unbind throws if it
 * is called twice.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class WithDrawResultActivity_ViewBinding implements Unbinder {
  private WithDrawResultActivity target;

  private View completeView;

  @UiThread
  public WithDrawResultActivity_ViewBinding(WithDrawResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawResultActivity_ViewBinding(final WithDrawResultActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, so the description names both for the
    // error thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.result_complete, "field 'complete' and method 'onViewClick'");
    target.complete = Utils.castView(view, R.id.result_complete, "field 'complete'", TextView.class);
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.complete = null;

    // The listener captures target, so it is detached before the reference is dropped; otherwise
    // the view would keep the finished activity reachable.
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
