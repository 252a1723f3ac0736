/*
 * Binds the activity's view fields to the views in its layout and releases them again. Each field
 * is looked up by id under a root view and cast to its declared type, and unbind clears the same
 * seven fields.
 */
package com.fenmevik.component.newstwo.mvp.service.serach;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;

public class ServiceSerachActivity_ViewBinding implements Unbinder {
  private ServiceSerachActivity target;

  @UiThread
  public ServiceSerachActivity_ViewBinding(ServiceSerachActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceSerachActivity_ViewBinding(ServiceSerachActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view is missing or has another type, and the quoted field
    // name is used in that error message.
    target.rl_bottom_round_bg = Utils.findRequiredViewAsType(source, R.id.rl_bottom_round_bg, "field 'rl_bottom_round_bg'", RelativeLayout.class);
    target.tv_bar_title = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tv_bar_title'", TextView.class);
    target.tv_cancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    target.rv_serach = Utils.findRequiredViewAsType(source, R.id.rv_serach, "field 'rv_serach'", RecyclerView.class);
    target.et_serach = Utils.findRequiredViewAsType(source, R.id.et_serach, "field 'et_serach'", EditText.class);
    target.iv_serach = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'iv_serach'", ImageView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceSerachActivity target = this.target;
    // target is nulled before the fields are, so a second unbind call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_bottom_round_bg = null;
    target.tv_bar_title = null;
    target.tv_cancle = null;
    target.rv_serach = null;
    target.et_serach = null;
    target.iv_serach = null;
    target.loadingView = null;
  }
}
