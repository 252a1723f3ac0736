/*
 * Connects ten clickable views of the password screen to PasswordLoginActivity.onClick, and
 * disconnects them later. The base binding is set up first. Each view is then looked up by id in
 * the given root, kept in a field and given a debouncing listener that passes the view to onClick.
 * unbind works only once: it clears every listener before releasing the base binding.
 */
package com.fenmevik.component.mine.mvp.login.secondpage;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.base.secondpage.BaseSecondLoginActivity_ViewBinding;

/**
 * 登录
 */
public class PasswordLoginActivity_ViewBinding extends BaseSecondLoginActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private PasswordLoginActivity target;

  /**
   * Each of these fields holds one bound view, so that unbind can remove its listener.
   */
  private View view7f0b04d5;

  private View view7f0b04cf;

  private View view7f0b04d9;

  private View view7f0b04db;

  private View view7f0b04c9;

  private View view7f0b0138;

  private View view7f0b0129;

  private View view7f0b0137;

  private View view7f0b0139;

  private View view7f0b04d2;

  @UiThread
  public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target) {
    // Uses the window's decor view as the root, so every id must exist somewhere in the activity's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordLoginActivity_ViewBinding(final PasswordLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is missing, so a layout
    // lacking any of these ids stops construction.
    view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_useragrementId, "method 'onClick'");
    view7f0b04d5 = view;
    // A debouncing listener ignores clicks that follow closely after a handled one, so a double
    // tap on confirm leads to a single onClick.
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
    view = Utils.findRequiredView(source, R.id.mine_second_activity_verify_login_to_verifyloginId, "method 'onClick'");
    view7f0b04d9 = view;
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
    view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_confirmId, "method 'onClick'");
    view7f0b04c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "method 'onClick'");
    view7f0b0138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_login, "method 'onClick'");
    view7f0b0129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wb_login, "method 'onClick'");
    view7f0b0137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zw_login, "method 'onClick'");
    view7f0b0139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_text_forget_passwordId, "method 'onClick'");
    view7f0b04d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

  }

  @Override
  public void unbind() {
    // A second call throws rather than clearing the bindings again.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is removed before its field is nulled, so the views no longer reach the
    // activity through these listeners.
    view7f0b04d5.setOnClickListener(null);
    view7f0b04d5 = null;
    view7f0b04cf.setOnClickListener(null);
    view7f0b04cf = null;
    view7f0b04d9.setOnClickListener(null);
    view7f0b04d9 = null;
    view7f0b04db.setOnClickListener(null);
    view7f0b04db = null;
    view7f0b04c9.setOnClickListener(null);
    view7f0b04c9 = null;
    view7f0b0138.setOnClickListener(null);
    view7f0b0138 = null;
    view7f0b0129.setOnClickListener(null);
    view7f0b0129 = null;
    view7f0b0137.setOnClickListener(null);
    view7f0b0137 = null;
    view7f0b0139.setOnClickListener(null);
    view7f0b0139 = null;
    view7f0b04d2.setOnClickListener(null);
    view7f0b04d2 = null;

    // The base binding is released last, after this screen's own views.
    super.unbind();
  }
}
