/*
 * Binds VideoBannerHolder's banner field to the view with id videoBannerView, after the base class
 * binds its own views. unbind clears it again.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;
import com.zhouwei.mzbanner.MZBannerView;

public class VideoBannerHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private VideoBannerHolder target;

  @UiThread
  public VideoBannerHolder_ViewBinding(VideoBannerHolder target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks this id or the view is not an MZBannerView.
    target.videoBannerView = Utils.findRequiredViewAsType(source, R.id.videoBannerView, "field 'videoBannerView'", MZBannerView.class);
  }

  @Override
  public void unbind() {
    VideoBannerHolder target = this.target;
    // Once target is nulled, any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoBannerView = null;

    super.unbind();
  }
}
