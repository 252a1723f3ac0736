/*
 * Binds the holder's tv_content field to the TextView with id R.id.tv_content in the source view,
 * and clears the field again on unbind.
 */
package com.fenmevik.component.commonpage.mvp.live_shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.commonpage.R;

public class DoushorLiveItemHolder_ViewBinding implements Unbinder {
  private DoushorLiveItemHolder target;

  @UiThread
  public DoushorLiveItemHolder_ViewBinding(final DoushorLiveItemHolder target, View source) {
    this.target = target;

    // This throws if the id is missing from source or the view is not a TextView, and the message
    // names the field.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoushorLiveItemHolder target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;

  }
}
