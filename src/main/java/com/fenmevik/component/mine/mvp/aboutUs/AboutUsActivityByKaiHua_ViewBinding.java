/*
 * Binds an AboutUsActivityByKaiHua to its views: the constructor looks up the toolbar title, the
 * list, the icon, the version, slogan and rights texts and the IMEI row by id and stores them in
 * the activity's fields, and unbind clears them. Any missing or mistyped view throws during
 * construction.
 */
package com.fenmevik.component.mine.mvp.aboutUs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.mine.R;

public class AboutUsActivityByKaiHua_ViewBinding implements Unbinder {
  private AboutUsActivityByKaiHua target;

  @UiThread
  public AboutUsActivityByKaiHua_ViewBinding(AboutUsActivityByKaiHua target) {
    // This form binds against the window's decor view, so it must run after setContentView, once
    // the layout is in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutUsActivityByKaiHua_ViewBinding(AboutUsActivityByKaiHua target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", AppCompatImageView.class);
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", AppCompatTextView.class);
    target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", AppCompatTextView.class);
    target.tvRightsTxt = Utils.findRequiredViewAsType(source, R.id.tv_rights_txt, "field 'tvRightsTxt'", AppCompatTextView.class);
    target.tvRights = Utils.findRequiredViewAsType(source, R.id.tv_rights, "field 'tvRights'", AppCompatTextView.class);
    target.IMEILinearLayout = Utils.findRequiredViewAsType(source, R.id.imeiLinearLayout, "field 'IMEILinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsActivityByKaiHua target = this.target;
    // Each binding is single-use: a second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.recyclerView = null;
    target.ivIcon = null;
    target.tvAppVersion = null;
    target.tvSlogan = null;
    target.tvRightsTxt = null;
    target.tvRights = null;
    target.IMEILinearLayout = null;
  }
}
