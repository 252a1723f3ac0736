/*
 * Binds the title text view of an AboutUsIntentItemHolder from the item view passed in, and nulls
 * it on unbind. The constructor throws if R.id.title is missing or is not an AppCompatTextView,
 * and unbind may run only once.
 */
package com.fenmevik.component.mine.mvp.aboutUs.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.mine.R;

public class AboutUsIntentItemHolder_ViewBinding implements Unbinder {
  private AboutUsIntentItemHolder target;

  @UiThread
  public AboutUsIntentItemHolder_ViewBinding(AboutUsIntentItemHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsIntentItemHolder target = this.target;
    // A repeated unbind throws IllegalStateException, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
