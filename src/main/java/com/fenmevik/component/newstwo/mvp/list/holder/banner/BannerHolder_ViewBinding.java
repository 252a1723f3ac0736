/*
 * Binds BannerHolder's RollPagerView on top of the common head views bound by
 * BaseHolderWithCommonHead_ViewBinding. Construction runs the base binding first, and unbind
 * clears its own field before calling the base unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.support.annotation.UiThread;
import android.view.View;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;
import com.jude.rollviewpager.RollPagerView;

/**
 * Binds the views of BannerHolder by id; unbind() clears them again.
 */
public class BannerHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private BannerHolder target;

  @UiThread
  public BannerHolder_ViewBinding(BannerHolder target, View source) {
    // super binds name, more, icon and rootView first, so a missing head view fails before
    // roll_view_pager is looked up.
    super(target, source);

    this.target = target;

    target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.roll_view_pager, "field 'rollPagerView'", RollPagerView.class);
  }

  @Override
  public void unbind() {
    BannerHolder target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollPagerView = null;

    super.unbind();
  }
}
