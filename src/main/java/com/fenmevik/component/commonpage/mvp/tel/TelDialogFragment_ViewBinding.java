/*
 * Connects TelDialogFragment's two buttons to its onViewClicked method. The constructor finds each
 * view and attaches a debouncing listener that forwards the click. unbind must be called once: it
 * drops the target and detaches both listeners, and a second call throws.
 */
package com.fenmevik.component.commonpage.mvp.tel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class TelDialogFragment_ViewBinding implements Unbinder {
  private TelDialogFragment target;

  private View view2131427843;

  private View view2131427850;

  @UiThread
  public TelDialogFragment_ViewBinding(final TelDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the string describes the binding
    // in that error.
    view = Utils.findRequiredView(source, R.id.rl_cancel, "method 'onViewClicked'");
    view2131427843 = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yes, "method 'onViewClicked'");
    view2131427850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, so a second call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131427843.setOnClickListener(null);
    view2131427843 = null;
    view2131427850.setOnClickListener(null);
    view2131427850 = null;
  }
}
