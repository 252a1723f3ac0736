/*
 * Connects the activity's fields and click handling to views found in a layout. The constructor
 * looks up each required view by id, casts it into the matching field of the activity, and gives
 * each of the five clickable views a debouncing listener that forwards to onViewClicked. Those
 * five views are also kept in fields so that unbind can detach them. unbind clears the activity's
 * fields and listeners and works only once, because it nulls the target first.
 */
package com.fenmevik.component.mine.mvp.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class RegisterAndUpdatePassActivity_ViewBinding implements Unbinder {
  private RegisterAndUpdatePassActivity target;

  /**
   * Kept only so that unbind can remove the listener installed on each clickable view.
   */
  private View view2131427340;

  private View view2131428327;

  private View view2131427396;

  private View view2131428265;

  private View view2131428325;

  @UiThread
  public RegisterAndUpdatePassActivity_ViewBinding(RegisterAndUpdatePassActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity content,
    // and they succeed only once the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterAndUpdatePassActivity_ViewBinding(final RegisterAndUpdatePassActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or the view has the wrong type, and its
    // string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editTel = Utils.findRequiredViewAsType(source, R.id.edit_tel, "field 'editTel'", AppCompatEditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", AppCompatEditText.class);
    target.editInviteCode = Utils.findRequiredViewAsType(source, R.id.edit_invite_code, "field 'editInviteCode'", AppCompatEditText.class);
    // Looked up once, then cast for the field and reused for the listener, since this view is both
    // a field and a click source.
    view = Utils.findRequiredView(source, R.id.GetVerifyCode, "field 'GetVerifyCode' and method 'onViewClicked'");
    target.GetVerifyCode = Utils.castView(view, R.id.GetVerifyCode, "field 'GetVerifyCode'", AppCompatTextView.class);
    view2131427340 = view;
    // The debouncing listener ignores further clicks until its reset runs on the main thread, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", AppCompatEditText.class);
    target.editPwdTwice = Utils.findRequiredViewAsType(source, R.id.edit_pwd_twice, "field 'editPwdTwice'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", AppCompatTextView.class);
    view2131428327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onViewClicked'");
    target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", AppCompatCheckBox.class);
    view2131427396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gpAgreement = Utils.findRequiredViewAsType(source, R.id.gp_agreement, "field 'gpAgreement'", Group.class);
    // tv_agreement and tv_privacy_policy have no field; they are found only to attach the click
    // listener.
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
    RegisterAndUpdatePassActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the countdown's null checks on GetVerifyCode skip their updates.
    target.tvTitle = null;
    target.toolbar = null;
    target.editTel = null;
    target.editCode = null;
    target.editInviteCode = null;
    target.GetVerifyCode = null;
    target.editPwd = null;
    target.editPwdTwice = null;
    target.tvRegister = null;
    target.agreement = null;
    target.gpAgreement = null;

    // Removing the listeners drops the views' references to the activity, which each anonymous
    // listener holds through target.
    view2131427340.setOnClickListener(null);
    view2131427340 = null;
    view2131428327.setOnClickListener(null);
    view2131428327 = null;
    view2131427396.setOnClickListener(null);
    view2131427396 = null;
    view2131428265.setOnClickListener(null);
    view2131428265 = null;
    view2131428325.setOnClickListener(null);
    view2131428325 = null;
  }
}
