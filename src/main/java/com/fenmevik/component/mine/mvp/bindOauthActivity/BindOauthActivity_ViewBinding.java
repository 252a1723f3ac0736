/*
 * Connects BindOauthActivity's view fields to its layout and routes button clicks to the activity.
 * Each view is looked up by id and cast, failing if a required view is missing or has the wrong
 * type. Clicks on the code button and the register button go to onViewClicked through debouncing
 * listeners. unbind clears the fields and listeners; a second call throws.
 */
package com.fenmevik.component.mine.mvp.bindOauthActivity;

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

public class BindOauthActivity_ViewBinding implements Unbinder {
  private BindOauthActivity target;

  /**
   * Kept so unbind can remove the click listener from the code button.
   */
  private View viewGetVerifyVode;

  private View viewTvRegister;

  @UiThread
  public BindOauthActivity_ViewBinding(BindOauthActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindOauthActivity_ViewBinding(final BindOauthActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editTel = Utils.findRequiredViewAsType(source, R.id.edit_tel, "field 'editTel'", AppCompatEditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", AppCompatEditText.class);
    // This one view serves both as the mGetVerifyVode field and as a click source.
    view = Utils.findRequiredView(source, R.id.GetVerifyVode, "field 'mGetVerifyVode' and method 'onViewClicked'");
    target.mGetVerifyVode = Utils.castView(view, R.id.GetVerifyVode, "field 'mGetVerifyVode'", AppCompatTextView.class);
    viewGetVerifyVode = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", AppCompatTextView.class);
    viewTvRegister = view;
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
    BindOauthActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.editTel = null;
    target.editCode = null;
    target.mGetVerifyVode = null;
    target.tvRegister = null;

    // Removing the listeners stops the views from keeping the activity reachable through the click
    // callbacks.
    viewGetVerifyVode.setOnClickListener(null);
    viewGetVerifyVode = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
  }
}
