/*
 * Binds MarqueeExpressHolder's recycler view on top of the base holder's bindings, and clears it
 * again on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headrotary;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class MarqueeExpressHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private MarqueeExpressHolder target;

  @UiThread
  public MarqueeExpressHolder_ViewBinding(MarqueeExpressHolder target, View source) {
    super(target, source);

    this.target = target;

    // Throws, naming the field, if the layout has no marquee_list view of type RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.marquee_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MarqueeExpressHolder target = this.target;
    // Because target is nulled on the first unbind, a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
