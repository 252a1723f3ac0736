/*
 * Binds LoginActivity's views: the phone and password fields, the login text and the Weibo icon
 * are stored into the activity's fields. Ten views, those last two included, get listeners that
 * all forward to onViewClicked, which branches on the clicked id. unbind clears the four fields
 * and the ten listeners and can run only once.
 */
package com.fenmevik.component.mine.mvp.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * This and the nine fields after it each hold one clickable view, in the order they are wired
   * below, so that unbind can remove its listener; none is read anywhere else here.
   */
  private View view2131428312;

  private View view2131427754;

  private View view2131427430;

  private View view2131428024;

  private View view2131427614;

  private View view2131427756;

  private View view2131427733;

  private View view2131427757;

  private View view2131428265;

  private View view2131428325;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.editTel = Utils.findRequiredViewAsType(source, R.id.edit_tel, "field 'editTel'", AppCompatEditText.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", AppCompatEditText.class);
    // The login text and the Weibo icon are both a field and a click target, so each is found once
    // and then cast, and the same view gets the listener; a wrong type in the layout throws at the
    // cast, with the field named in the message.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", AppCompatTextView.class);
    view2131428312 = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on the next main-thread post. A second tap on any of these ten views in the same frame is
    // therefore dropped; tapping login and then the WeChat icon at once runs only the first
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wb_login, "field 'weiboLogin' and method 'onViewClicked'");
    target.weiboLogin = Utils.castView(view, R.id.iv_wb_login, "field 'weiboLogin'", AppCompatImageView.class);
    view2131427754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining eight views are click targets only, so the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131427430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "method 'onViewClicked'");
    view2131428024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password, "method 'onViewClicked'");
    view2131427614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "method 'onViewClicked'");
    view2131427756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_login, "method 'onViewClicked'");
    view2131427733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zw_login, "method 'onViewClicked'");
    view2131427757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    view2131428265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    view2131428325 = view;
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
    LoginActivity target = this.target;
    // A second unbind throws, since target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTel = null;
    target.editPwd = null;
    target.tvLogin = null;
    target.weiboLogin = null;

    // Each listener is detached before its reference is dropped; otherwise the views would keep
    // holding the anonymous listeners and, through them, the finished activity.
    view2131428312.setOnClickListener(null);
    view2131428312 = null;
    view2131427754.setOnClickListener(null);
    view2131427754 = null;
    view2131427430.setOnClickListener(null);
    view2131427430 = null;
    view2131428024.setOnClickListener(null);
    view2131428024 = null;
    view2131427614.setOnClickListener(null);
    view2131427614 = null;
    view2131427756.setOnClickListener(null);
    view2131427756 = null;
    view2131427733.setOnClickListener(null);
    view2131427733 = null;
    view2131427757.setOnClickListener(null);
    view2131427757 = null;
    view2131428265.setOnClickListener(null);
    view2131428265 = null;
    view2131428325.setOnClickListener(null);
    view2131428325 = null;
  }
}
