/*
 * Connects four clickable views of the verification-code screen to VerifyLoginActivity.onClick
 * through debouncing listeners, after the base binding is set up. unbind removes them once and
 * then releases the base binding.
 */
package com.fenmevik.component.mine.mvp.login.secondpage;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.base.secondpage.BaseSecondLoginActivity_ViewBinding;

/**
 * 验证码登录
 */
public class VerifyLoginActivity_ViewBinding extends BaseSecondLoginActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private VerifyLoginActivity target;

  private View view7f0b04d5;

  private View view7f0b04cf;

  /**
   * Holds the switch-to-password view, which this screen binds and the password screen does not.
   */
  private View view7f0b04d8;

  private View view7f0b04db;

  @UiThread
  public VerifyLoginActivity_ViewBinding(VerifyLoginActivity target) {
    // Resolves every id against the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyLoginActivity_ViewBinding(final VerifyLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if its id is absent from the root.
    view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_useragrementId, "method 'onClick'");
    view7f0b04d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_person_policyId, "method 'onClick'");
    view7f0b04cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_activity_verify_login_to_passloginId, "method 'onClick'");
    view7f0b04d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_activity_verify_login_to_registerId, "method 'onClick'");
    view7f0b04db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

  }

  @Override
  public void unbind() {
    // A repeated call throws before touching any view.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is removed before its field is nulled, and the base binding is released only
    // after all four.
    view7f0b04d5.setOnClickListener(null);
    view7f0b04d5 = null;
    view7f0b04cf.setOnClickListener(null);
    view7f0b04cf = null;
    view7f0b04d8.setOnClickListener(null);
    view7f0b04d8 = null;
    view7f0b04db.setOnClickListener(null);
    view7f0b04db = null;

    super.unbind();
  }
}
