/*
 * Wires a GoodsAddressItemHolder to its row layout. The constructor looks up five views by id and
 * assigns each one to the holder's field, and unbind clears them again. unbind works only once,
 * because it drops the target on the first call.
 */
package com.fenmevik.component.mine.mvp.order.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class GoodsAddressItemHolder_ViewBinding implements Unbinder {
  private GoodsAddressItemHolder target;

  @UiThread
  public GoodsAddressItemHolder_ViewBinding(GoodsAddressItemHolder target, View source) {
    this.target = target;

    // Throws at bind time, naming the field, if the id is missing or the view has another type, so
    // a layout mismatch surfaces here rather than later in setData.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.defaultAddress = Utils.findRequiredViewAsType(source, R.id.defaultAddress, "field 'defaultAddress'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAddressItemHolder target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these are cleared, calling setData on the holder would throw a NullPointerException.
    target.name = null;
    target.tel = null;
    target.defaultAddress = null;
    target.edit = null;
    target.address = null;
  }
}
