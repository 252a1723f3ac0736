/*
 * Finds the listening icon, date and title views under the row's root and assigns them to the
 * holder's fields, throwing if a view is absent or of another type. unbind sets them back to null.
 */
package com.fenmevik.moduletv.mvp.vodDetail.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;

public class BroadcastDetailHolder_ViewBinding implements Unbinder {
  private BroadcastDetailHolder target;

  @UiThread
  public BroadcastDetailHolder_ViewBinding(BroadcastDetailHolder target, View source) {
    this.target = target;
    target.listenner = Utils.findRequiredViewAsType(source, R.id.listenningId, "field 'listenner'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'date'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadcastDetailHolder target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listenner = null;
    target.date = null;
    target.title = null;
  }
}
