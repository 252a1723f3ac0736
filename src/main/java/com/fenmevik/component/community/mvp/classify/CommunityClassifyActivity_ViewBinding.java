/*
 * Binds and releases the toolbar views of CommunityClassifyActivity. The constructor looks up the
 * title TextView and the menu RelativeLayout by id and assigns them to the activity's fields.
 * unbind clears both fields.
 */
package com.fenmevik.component.community.mvp.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.community.R;

public class CommunityClassifyActivity_ViewBinding implements Unbinder {
  private CommunityClassifyActivity target;

  @UiThread
  public CommunityClassifyActivity_ViewBinding(CommunityClassifyActivity target) {
    // With no view given, the lookup searches the window's decor view, which holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityClassifyActivity_ViewBinding(CommunityClassifyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // quoted field in the message.
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu, "field 'menu'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityClassifyActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
    target.menu = null;
  }
}
