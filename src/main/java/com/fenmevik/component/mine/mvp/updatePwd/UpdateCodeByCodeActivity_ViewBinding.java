/*
 * Connects UpdateCodeByCodeActivity's annotated fields to the views of its layout and routes taps
 * on the change-password button to onViewClicked. The constructor looks up each id under a root
 * view, failing if one is missing or has the wrong type. It keeps the button so that unbind can
 * detach its listener. unbind clears every bound field and may be called only once.
 */
package com.fenmevik.component.mine.mvp.updatePwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class UpdateCodeByCodeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private UpdateCodeByCodeActivity target;

  /**
   * Change-password button, kept so unbind can remove the click listener set on it.
   */
  private View view2131428278;

  @UiThread
  public UpdateCodeByCodeActivity_ViewBinding(UpdateCodeByCodeActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateCodeByCodeActivity_ViewBinding(final UpdateCodeByCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class; the
    // description string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", AppCompatTextView.class);
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", AppCompatEditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", AppCompatEditText.class);
    target.etNewPwdTwice = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_twice, "field 'etNewPwdTwice'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_change_pwd, "field 'tvChangePwd' and method 'onViewClicked'");
    target.tvChangePwd = Utils.castView(view, R.id.tv_change_pwd, "field 'tvChangePwd'", AppCompatTextView.class);
    view2131428278 = view;
    // The debouncing listener drops a second tap that arrives before the main thread's next posted
    // task. It then passes the tapped view to onViewClicked, which checks its id.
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
    UpdateCodeByCodeActivity target = this.target;
    // A second call fails at once instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer refers to its views after unbind.
    target.tvTitle = null;
    target.toolbar = null;
    target.tvAccount = null;
    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etNewPwdTwice = null;
    target.tvChangePwd = null;

    // The listener is removed so the button no longer refers to the activity through it.
    view2131428278.setOnClickListener(null);
    view2131428278 = null;
  }
}
