/*
 * Finds the category TextView (id categroy_textView) and the RecyclerView (id recyclerview) in
 * source and stores them on GovAffairHolder; unbind nulls both and refuses a second call. The
 * holder has no common head, so this class implements Unbinder directly.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.govaffair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

/**
 * Binds the views of GovAffairHolder by id; unbind() clears them again.
 */
public class GovAffairHolder_ViewBinding implements Unbinder {
  private GovAffairHolder target;

  @UiThread
  public GovAffairHolder_ViewBinding(GovAffairHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing or its view has another type,
    // so a bad layout fails while the holder is being created.
    target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.categroy_textView, "field 'categoryTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GovAffairHolder target = this.target;
    // Only the first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryTextView = null;
    target.recyclerView = null;
  }
}
