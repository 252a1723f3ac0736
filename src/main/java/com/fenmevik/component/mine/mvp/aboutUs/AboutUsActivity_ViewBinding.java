/*
 * Binds the about-us screen's views into fields of an AboutUsActivity and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * root it is given. Each lookup throws if its id is missing or its view has another type. unbind
 * may run once, after which all nine fields are null.
 */
package com.fenmevik.component.mine.mvp.aboutUs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.mine.R;

public class AboutUsActivity_ViewBinding implements Unbinder {
  private AboutUsActivity target;

  @UiThread
  public AboutUsActivity_ViewBinding(AboutUsActivity target) {
    // Delegates with the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.toolbar is absent from source or is not a Toolbar. The
    // string names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", AppCompatTextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", AppCompatTextView.class);
    target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'tvWebsite'", AppCompatTextView.class);
    target.tvRightsTxt = Utils.findRequiredViewAsType(source, R.id.tv_rights_txt, "field 'tvRightsTxt'", AppCompatTextView.class);
    target.tvRights = Utils.findRequiredViewAsType(source, R.id.tv_rights, "field 'tvRights'", AppCompatTextView.class);
    target.IMEILinearLayout = Utils.findRequiredViewAsType(source, R.id.imeiLinearLayout, "field 'IMEILinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsActivity target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.toolbar = null;
    target.tvAppVersion = null;
    target.ivQrCode = null;
    target.tvTitle = null;
    target.tvSlogan = null;
    target.tvWebsite = null;
    target.tvRightsTxt = null;
    target.tvRights = null;
    target.IMEILinearLayout = null;
  }
}
