/*
 * Binds LoginSecondActivity's view fields and clicks from its layout. The constructor finds each
 * id under a root view and throws with the field's name if a required view is missing or of the
 * wrong type. It wires seven views to the activity's onClick through debouncing listeners and
 * keeps each of those views, so unbind can later detach its listener and null the activity's
 * fields.
 */
package com.fenmevik.component.mine.mvp.login.secondpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class LoginSecondActivity_ViewBinding implements Unbinder {
  private LoginSecondActivity target;

  private View tabLoginModeClick;
  private View tabRegistClick;
  private View syClick;
  private View wbClick;
  private View qqClick;
  private View wxClick;
  private View zwClick;

  @UiThread
  public LoginSecondActivity_ViewBinding(LoginSecondActivity target) {
    // Searches the whole window from the decor view, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginSecondActivity_ViewBinding(final LoginSecondActivity target, View source) {
    this.target = target;

    View view;
    // container and bottom_login_type are only stored; they get no click handler.
    target.container = Utils.findRequiredViewAsType(source, R.id.mine_activity_second_login_containerId, "field 'container'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_second_activity_verify_login_to_passloginId, "field 'tabLoginModeTextView' and method 'onClick'");
    target.tabLoginModeTextView = Utils.castView(view, R.id.mine_second_activity_verify_login_to_passloginId, "field 'tabLoginModeTextView'", TextView.class);
    tabLoginModeClick = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onClick with the tapped
    // view, whose id onClick switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_activity_verify_login_to_registerId, "field 'tabRegistTextView' and method 'onClick'");
    target.tabRegistTextView = Utils.castView(view, R.id.mine_second_activity_verify_login_to_registerId, "field 'tabRegistTextView'", TextView.class);
    tabRegistClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_activity_sy, "field 'mine_second_activity_sy' and method 'onClick'");
    target.mine_second_activity_sy = Utils.castView(view, R.id.mine_second_activity_sy, "field 'mine_second_activity_sy'", TextView.class);
    syClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottom_login_type = Utils.findRequiredViewAsType(source, R.id.bottom_login_type, "field 'bottom_login_type'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_wb_login, "field 'tvWbLogin' and method 'onClick'");
    target.tvWbLogin = Utils.castView(view, R.id.iv_wb_login, "field 'tvWbLogin'", TextView.class);
    wbClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_login, "field 'tvQQLogin' and method 'onClick'");
    target.tvQQLogin = Utils.castView(view, R.id.iv_qq_login, "field 'tvQQLogin'", TextView.class);
    qqClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_wx_login and iv_zw_login have no activity field; they are bound for clicks only and are
    // kept here just for unbind.
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "method 'onClick'");
    wxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zw_login, "method 'onClick'");
    zwClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once: clearing target first makes a second call throw
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginSecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the activity holds no views after unbinding.
    target.container = null;
    target.tabLoginModeTextView = null;
    target.tabRegistTextView = null;
    target.mine_second_activity_sy = null;
    target.bottom_login_type = null;
    target.tvWbLogin = null;
    target.tvQQLogin = null;

    // Removing the listeners drops their references to target, which each anonymous listener
    // captured.
    tabLoginModeClick.setOnClickListener(null);
    tabLoginModeClick = null;
    tabRegistClick.setOnClickListener(null);
    tabRegistClick = null;
    syClick.setOnClickListener(null);
    syClick = null;
    wbClick.setOnClickListener(null);
    wbClick = null;
    qqClick.setOnClickListener(null);
    qqClick = null;
    wxClick.setOnClickListener(null);
    wxClick = null;
    zwClick.setOnClickListener(null);
    zwClick = null;
  }
}
