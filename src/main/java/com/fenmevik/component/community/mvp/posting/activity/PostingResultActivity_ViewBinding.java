/*
 * Binds PostingResultActivity's complete button. The constructor finds it by id under the given
 * root, stores it in the activity's complete field and attaches a debouncing listener that calls
 * onViewClick. unbind clears that field and the listener, and throws if called twice.
 */
package com.fenmevik.component.community.mvp.posting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.community.R;

public class PostingResultActivity_ViewBinding implements Unbinder {
  private PostingResultActivity target;

  private View view2131427660;

  @UiThread
  public PostingResultActivity_ViewBinding(PostingResultActivity target) {
    // Defaults the root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostingResultActivity_ViewBinding(final PostingResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.result_complete, "field 'complete' and method 'onViewClick'");
    target.complete = Utils.castView(view, R.id.result_complete, "field 'complete'", TextView.class);
    // Kept so unbind can detach the listener.
    view2131427660 = view;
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
    PostingResultActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.complete = null;

    view2131427660.setOnClickListener(null);
    view2131427660 = null;
  }
}
