/*
 * Attaches and detaches the holder's horizontal RecyclerView on top of the base class's view
 * bindings. The constructor lets the base class bind its fields first, then finds
 * R.id.recycleviewId in the row view, and it throws if that view is missing or is not a
 * RecyclerView.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.townshipstreets;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class TownshipStreetsListHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private TownshipStreetsListHolder target;

  @UiThread
  public TownshipStreetsListHolder_ViewBinding(TownshipStreetsListHolder target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleviewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TownshipStreetsListHolder target = this.target;
    // A second unbind throws here, because the first call clears target before it nulls the field
    // and unbinds the base class.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
