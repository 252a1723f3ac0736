/*
 * Butter Knife binding for OperateAddressActivity: the constructor finds each bound view under the
 * given root, assigns it to the activity's field and routes clicks on the toolbar menu, region
 * text, delete button and back button to onViewClicked through debouncing listeners. unbind
 * reverses this by clearing those fields and listeners, and it can succeed only once per binding.
 */
package com.fenmevik.component.mine.mvp.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class OperateAddressActivity_ViewBinding implements Unbinder {
  private OperateAddressActivity target;

  private View publicToolbarMenuView;

  private View pccView;

  private View deleteAddressView;

  private View publicToolbarBackView;

  @UiThread
  public OperateAddressActivity_ViewBinding(OperateAddressActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperateAddressActivity_ViewBinding(final OperateAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type,
    // naming the field in the message.
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    // Clickable views are found once, cast for the field, and kept in this class so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu, "field 'publicToolbarMenu' and method 'onViewClicked'");
    target.publicToolbarMenu = Utils.castView(view, R.id.public_toolbar_menu, "field 'publicToolbarMenu'", RelativeLayout.class);
    publicToolbarMenuView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap on
    // save cannot send two requests this way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'toolbar'", Toolbar.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu_textId, "field 'menu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pcc, "field 'pcc' and method 'onViewClicked'");
    target.pcc = Utils.castView(view, R.id.pcc, "field 'pcc'", TextView.class);
    pccView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'detail'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", EditText.class);
    target.defaultAddress = Utils.findRequiredViewAsType(source, R.id.default_address, "field 'defaultAddress'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.delete_address, "field 'deleteAddress' and method 'onViewClicked'");
    target.deleteAddress = Utils.castView(view, R.id.delete_address, "field 'deleteAddress'", TextView.class);
    deleteAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has no field in the activity; only its listener is bound and its view kept.
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onViewClicked'");
    publicToolbarBackView = view;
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
    OperateAddressActivity target = this.target;
    // target is cleared below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
    target.publicToolbarMenu = null;
    target.toolbar = null;
    target.menu = null;
    target.pcc = null;
    target.detail = null;
    target.name = null;
    target.tel = null;
    target.defaultAddress = null;
    target.deleteAddress = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views stop
    // referencing it.
    publicToolbarMenuView.setOnClickListener(null);
    publicToolbarMenuView = null;
    pccView.setOnClickListener(null);
    pccView = null;
    deleteAddressView.setOnClickListener(null);
    deleteAddressView = null;
    publicToolbarBackView.setOnClickListener(null);
    publicToolbarBackView = null;
  }
}
