/*
 * Binds the title and txt text views of an AboutUsNoIntentItemHolder from its item view and nulls
 * both on unbind. Binding follows constructor order, title then txt, and the first id that is
 * missing or holds another view type throws.
 */
package com.fenmevik.component.mine.mvp.aboutUs.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.mine.R;

public class AboutUsNoIntentItemHolder_ViewBinding implements Unbinder {
  private AboutUsNoIntentItemHolder target;

  @UiThread
  public AboutUsNoIntentItemHolder_ViewBinding(AboutUsNoIntentItemHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    // txt is looked up only after title has been bound, so a missing title id throws before txt is
    // tried.
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsNoIntentItemHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txt = null;
  }
}
