/*
 * Extends the common head binding with the grid's RecyclerView. The constructor lets the base bind
 * its views first and then finds recyclerViewId. unbind clears this class's field before handing
 * on to the base unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.towngrid;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class TownGridListHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  /**
   * This is kept separate from the base class's own target, so each level clears only its own
   * fields.
   */
  private TownGridListHolder target;

  @UiThread
  public TownGridListHolder_ViewBinding(TownGridListHolder target, View source) {
    super(target, source);
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TownGridListHolder target = this.target;
    // A repeat call throws here, before super.unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
