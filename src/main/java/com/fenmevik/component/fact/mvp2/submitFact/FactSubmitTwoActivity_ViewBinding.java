/*
 * Wires a FactSubmitTwoActivity to its layout. The constructor looks up each required view under a
 * root, stores it in the activity's fields, and routes clicks on three views to the activity's
 * onClick. unbind reverses all of this. The binding keeps the target and the three clicked views
 * so that unbind can null the fields and detach the listeners. It may run only once: a second call
 * finds target already null and throws.
 */
package com.fenmevik.component.fact.mvp2.submitFact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class FactSubmitTwoActivity_ViewBinding implements Unbinder {
  private FactSubmitTwoActivity target;

  private View menuView;

  private View callPhoneView;

  private View tvAgreementView;

  @UiThread
  public FactSubmitTwoActivity_ViewBinding(FactSubmitTwoActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FactSubmitTwoActivity_ViewBinding(final FactSubmitTwoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or has another type; the quoted text names
    // the field in the error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu_textId, "field 'menu' and method 'onClick'");
    target.menu = Utils.castView(view, R.id.public_toolbar_menu_textId, "field 'menu'", TextView.class);
    // Kept only so that unbind can remove this listener later.
    menuView = view;
    // The debouncing listener drops a repeat click that arrives in quick succession, so a double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", AppCompatCheckBox.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", RelativeLayout.class);
    target.tagRv = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tagRv'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mFactTitle = Utils.findRequiredViewAsType(source, R.id.et_fact_title, "field 'mFactTitle'", AppCompatEditText.class);
    target.mFactContent = Utils.findRequiredViewAsType(source, R.id.et_fact_content, "field 'mFactContent'", AppCompatEditText.class);
    // These two views get a click route but no field on the activity.
    view = Utils.findRequiredView(source, R.id.fact_call_phoneId, "method 'onClick'");
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FactSubmitTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails the already-cleared check.
    this.target = null;

    target.title = null;
    target.menu = null;
    target.agreement = null;
    target.toolbarMenu = null;
    target.tagRv = null;
    target.recyclerView = null;
    target.mFactTitle = null;
    target.mFactContent = null;

    // Detaching the listeners drops their references to the activity, which the views would
    // otherwise keep alive.
    menuView.setOnClickListener(null);
    menuView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
