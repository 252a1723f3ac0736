/*
 * Connects UpdateCodeByTelActivity's annotated fields to its layout's views. Taps on both the
 * code-request button and the change-password button go to onViewClicked, which tells them apart
 * by id. The two tapped views are kept in fields so unbind can detach their listeners. unbind also
 * nulls every bound field and throws if run twice.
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

public class UpdateCodeByTelActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private UpdateCodeByTelActivity target;

  /**
   * Code-request button, kept so unbind can remove its listener.
   */
  private View view2131427340;

  /**
   * Change-password button, kept for the same reason.
   */
  private View view2131428278;

  @UiThread
  public UpdateCodeByTelActivity_ViewBinding(UpdateCodeByTelActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateCodeByTelActivity_ViewBinding(final UpdateCodeByTelActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class; the string
    // names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", AppCompatTextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", AppCompatEditText.class);
    // One lookup serves both the field cast and the listener; the local view variable is reused
    // for the second button below.
    view = Utils.findRequiredView(source, R.id.GetVerifyCode, "field 'GetVerifyCode' and method 'onViewClicked'");
    target.GetVerifyCode = Utils.castView(view, R.id.GetVerifyCode, "field 'GetVerifyCode'", AppCompatTextView.class);
    view2131427340 = view;
    // The debouncing listener drops a repeat tap arriving before the main thread's next posted
    // task, then forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_change_pwd, "field 'tvChangePwd' and method 'onViewClicked'");
    target.tvChangePwd = Utils.castView(view, R.id.tv_change_pwd, "field 'tvChangePwd'", AppCompatTextView.class);
    view2131428278 = view;
    // Same debounced routing as the code button; onViewClicked tells the two buttons apart by view
    // id.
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
    UpdateCodeByTelActivity target = this.target;
    // A second call fails at once instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer refers to its views after unbind.
    target.tvTitle = null;
    target.toolbar = null;
    target.tvAccount = null;
    target.editCode = null;
    target.GetVerifyCode = null;
    target.editPwd = null;
    target.tvChangePwd = null;

    // Both listeners are removed so neither button keeps a reference to the activity.
    view2131427340.setOnClickListener(null);
    view2131427340 = null;
    view2131428278.setOnClickListener(null);
    view2131428278 = null;
  }
}
