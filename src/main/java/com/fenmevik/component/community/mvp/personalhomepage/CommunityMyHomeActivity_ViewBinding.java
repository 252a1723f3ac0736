/*
 * Connects CommunityMyHomeActivity's toolbar title field to the view with that id, and nulls it
 * again on unbind.
 */
package com.fenmevik.component.community.mvp.personalhomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.community.R;

public class CommunityMyHomeActivity_ViewBinding implements Unbinder {
  private CommunityMyHomeActivity target;

  @UiThread
  public CommunityMyHomeActivity_ViewBinding(CommunityMyHomeActivity target) {
    // Uses the window's decor view as the search root, so the lookup covers the whole activity
    // layout; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityMyHomeActivity_ViewBinding(CommunityMyHomeActivity target, View source) {
    this.target = target;

    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityMyHomeActivity target = this.target;
    // Calling unbind a second time throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
  }
}
