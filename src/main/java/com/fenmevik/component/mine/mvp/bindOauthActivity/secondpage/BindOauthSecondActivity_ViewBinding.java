/*
 * Connects the code-request and confirm views to BindOauthSecondActivity.onClick through debounced
 * listeners, on top of the base bindings. unbind removes both listeners, then defers to the base
 * class.
 */
package com.fenmevik.component.mine.mvp.bindOauthActivity.secondpage;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.base.secondpage.BaseSecondLoginActivity_ViewBinding;

public class BindOauthSecondActivity_ViewBinding extends BaseSecondLoginActivity_ViewBinding {
  private BindOauthSecondActivity target;

  private View view2131427889;

  private View view2131427869;

  @UiThread
  public BindOauthSecondActivity_ViewBinding(BindOauthSecondActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindOauthSecondActivity_ViewBinding(final BindOauthSecondActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and names the onClick method in
    // its message.
    view = Utils.findRequiredView(source, R.id.mine_send_activity_common_conatiner_verifyId, "method 'onClick'");
    view2131427889 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, which
    // guards against double requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_confirmId, "method 'onClick'");
    view2131427869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call to unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131427889.setOnClickListener(null);
    view2131427889 = null;
    view2131427869.setOnClickListener(null);
    view2131427869 = null;

    super.unbind();
  }
}
