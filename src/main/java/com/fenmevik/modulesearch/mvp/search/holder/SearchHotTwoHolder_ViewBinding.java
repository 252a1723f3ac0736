/*
 * Attaches the rank and title text views of a hot-word row to a SearchHotTwoHolder and detaches
 * them again in unbind. Construction fails when either id is missing from the row.
 */
package com.fenmevik.modulesearch.mvp.search.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.modulesearch.R;

public class SearchHotTwoHolder_ViewBinding implements Unbinder {
  private SearchHotTwoHolder target;

  @UiThread
  public SearchHotTwoHolder_ViewBinding(SearchHotTwoHolder target, View source) {
    this.target = target;

    target.index = Utils.findRequiredViewAsType(source, R.id.hot_index, "field 'index'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.hot_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHotTwoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields means a repeated unbind hits the null check and
    // throws instead of running twice.
    this.target = null;

    target.index = null;
    target.title = null;
  }
}
