/*
 * Binds NewsListFragmentWithPadding by reusing the parent fragment's view binding. It keeps its
 * own target reference only so that unbind can detect a repeated call before it delegates.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.support.annotation.UiThread;
import android.view.View;

public class NewsListFragmentWithPadding_ViewBinding extends NewsListFragment_ViewBinding {
  private NewsListFragmentWithPadding target;

  @UiThread
  public NewsListFragmentWithPadding_ViewBinding(NewsListFragmentWithPadding target, View source) {
    // The parent binding fills NewsListFragment's fields; this class has none of its own.
    super(target, source);

    this.target = target;
  }

  @Override
  public void unbind() {
    NewsListFragmentWithPadding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The parent's unbind runs after this target is cleared and clears the inherited fields;
    // calling it a second time would throw in the parent's unbind as well.
    super.unbind();
  }
}
