/*
 * Binds CarouselHolder's MZBannerView from R.id.recyclerviewCarousel after the base class has
 * bound the common head views. On unbind it clears that field before handing over to the base
 * unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.carousel;

import android.support.annotation.UiThread;
import android.view.View;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Binds the views of CarouselHolder by id; unbind() clears them again.
 */
public class CarouselHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private CarouselHolder target;

  @UiThread
  public CarouselHolder_ViewBinding(CarouselHolder target, View source) {
    // super runs first, so the head views are in place before the carousel lookup.
    super(target, source);

    this.target = target;

    target.carouselView = Utils.findRequiredViewAsType(source, R.id.recyclerviewCarousel, "field 'carouselView'", MZBannerView.class);
  }

  @Override
  public void unbind() {
    CarouselHolder target = this.target;
    // A repeated unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carouselView = null;

    super.unbind();
  }
}
