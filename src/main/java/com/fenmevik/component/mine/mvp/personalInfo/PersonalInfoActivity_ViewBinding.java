/*
 * Binds PersonalInfoActivity's views with ButterKnife and routes their clicks to its onClick, then
 * undoes both on unbind. The constructor looks up each id in the root view, assigns the activity's
 * fields and attaches a debouncing listener. Each clickable view is also kept here so unbind can
 * remove its listener. unbind clears the target's fields and listeners and may run only once.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private PersonalInfoActivity target;

  /**
   * Clickable views kept only so unbind can detach their listeners.
   */
  private View view2131427724;

  private View view2131428070;

  private View view2131428313;

  private View view2131428057;

  private View view2131428053;

  private View view2131428051;

  private View view2131427832;

  private View view2131428052;

  private View view2131428050;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing from source, so the layout must contain every
   * id; the description string names the field or method in that error.
   */
  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
    view2131427724 = view;
    // The debouncing listener ignores rapid repeat taps before calling the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", AppCompatTextView.class);
    target.tvInputStatus = Utils.findRequiredViewAsType(source, R.id.input_status, "field 'tvInputStatus'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_update_pwd, "field 'rlUpdatePwd' and method 'onClick'");
    target.rlUpdatePwd = Utils.castView(view, R.id.rl_update_pwd, "field 'rlUpdatePwd'", RelativeLayout.class);
    view2131428070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View because only its visibility changes.
    target.rl_update_pwd_view = Utils.findRequiredView(source, R.id.rl_update_pwd_view, "field 'rl_update_pwd_view'");
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'loginout' and method 'onClick'");
    target.loginout = Utils.castView(view, R.id.tv_logout, "field 'loginout'", TextView.class);
    view2131428313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nickname, "field 'rlnickname' and method 'onClick'");
    target.rlnickname = Utils.castView(view, R.id.rl_nickname, "field 'rlnickname'", RelativeLayout.class);
    view2131428057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invite_code, "field 'rlionvite' and method 'onClick'");
    target.rlionvite = Utils.castView(view, R.id.rl_invite_code, "field 'rlionvite'", RelativeLayout.class);
    view2131428053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_input_invite_code, "field 'rlinputinvitecode' and method 'onClick'");
    target.rlinputinvitecode = Utils.castView(view, R.id.rl_input_invite_code, "field 'rlinputinvitecode'", RelativeLayout.class);
    view2131428051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onClick'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", LinearLayout.class);
    view2131427832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_input_ship_address, "field 'rl_input_ship_address' and method 'onClick'");
    target.rl_input_ship_address = Utils.castView(view, R.id.rl_input_ship_address, "field 'rl_input_ship_address'", RelativeLayout.class);
    view2131428052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_head gets a click listener but no field on the activity.
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onClick'");
    view2131428050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException. The fields are nulled and then the listeners
   * removed, so the views no longer reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivHead = null;
    target.tvNickname = null;
    target.tvInputStatus = null;
    target.rlUpdatePwd = null;
    target.rl_update_pwd_view = null;
    target.loginout = null;
    target.rlnickname = null;
    target.rlionvite = null;
    target.rlinputinvitecode = null;
    target.logout = null;
    target.rl_input_ship_address = null;

    view2131427724.setOnClickListener(null);
    view2131427724 = null;
    view2131428070.setOnClickListener(null);
    view2131428070 = null;
    view2131428313.setOnClickListener(null);
    view2131428313 = null;
    view2131428057.setOnClickListener(null);
    view2131428057 = null;
    view2131428053.setOnClickListener(null);
    view2131428053 = null;
    view2131428051.setOnClickListener(null);
    view2131428051 = null;
    view2131427832.setOnClickListener(null);
    view2131427832 = null;
    view2131428052.setOnClickListener(null);
    view2131428052 = null;
    view2131428050.setOnClickListener(null);
    view2131428050 = null;
  }
}
