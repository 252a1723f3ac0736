/*
 * Binds NewBannerHolder's carousel, text container, title and counter fields to views found by id
 * in the item view. The base class binds its own views first. unbind clears them again.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;
import com.zhouwei.mzbanner.MZBannerView;

public class NewBannerHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private NewBannerHolder target;

  @UiThread
  public NewBannerHolder_ViewBinding(NewBannerHolder target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The layout
    // must therefore contain all four views.
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carousel_view, "field 'carouselView'", MZBannerView.class);
    target.rl_text = Utils.findRequiredViewAsType(source, R.id.rl_text, "field 'rl_text'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.indicatorNum = Utils.findRequiredViewAsType(source, R.id.indicatorNum, "field 'indicatorNum'", TextView.class);
  }

  @Override
  public void unbind() {
    NewBannerHolder target = this.target;
    // unbind may only run once. After target has been nulled, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carouselView = null;
    target.rl_text = null;
    target.title = null;
    target.indicatorNum = null;

    // This class's fields are nulled before the base class clears its own.
    super.unbind();
  }
}
