/*
 * Finds the carousel, text strip, title and counter views by id in a BannerHolderTitleOutside's
 * item view and assigns them to its fields; unbind clears them again.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.zhouwei.mzbanner.MZBannerView;

public class BannerHolderTitleOutside_ViewBinding implements Unbinder {
  private BannerHolderTitleOutside target;

  @UiThread
  public BannerHolderTitleOutside_ViewBinding(BannerHolderTitleOutside target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has the wrong type, and the field name
    // in the message identifies which one.
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carousel_view, "field 'carouselView'", MZBannerView.class);
    target.rl_text = Utils.findRequiredViewAsType(source, R.id.rl_text, "field 'rl_text'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.indicatorNum = Utils.findRequiredViewAsType(source, R.id.indicatorNum, "field 'indicatorNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerHolderTitleOutside target = this.target;
    // unbind may run only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carouselView = null;
    target.rl_text = null;
    target.title = null;
    target.indicatorNum = null;
  }
}
