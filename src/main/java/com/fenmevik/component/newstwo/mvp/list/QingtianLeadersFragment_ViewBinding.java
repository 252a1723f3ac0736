/*
 * Binds each view field of QingtianLeadersFragment to the view with its id inside the given root
 * view, and unbind clears those fields again. The constructor must run after the layout is
 * inflated, because Butter Knife's required lookups throw when an id is missing or has the wrong
 * type. After unbind the fragment's views read as null, which the leader1 == null check in its
 * response handler relies on.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class QingtianLeadersFragment_ViewBinding implements Unbinder {
  private QingtianLeadersFragment target;

  @UiThread
  public QingtianLeadersFragment_ViewBinding(QingtianLeadersFragment target, View source) {
    this.target = target;

    // Each lookup searches below source, so every id must belong to the inflated fragment layout.
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.diver = Utils.findRequiredView(source, R.id.view_diver, "field 'diver'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'toolbar'", Toolbar.class);
    target.leader1Logo = Utils.findRequiredViewAsType(source, R.id.leader1Logo, "field 'leader1Logo'", ImageView.class);
    target.leader2Logo = Utils.findRequiredViewAsType(source, R.id.leader2Logo, "field 'leader2Logo'", ImageView.class);
    target.leader1Name = Utils.findRequiredViewAsType(source, R.id.leader1Name, "field 'leader1Name'", TextView.class);
    target.leader2Name = Utils.findRequiredViewAsType(source, R.id.leader2Name, "field 'leader2Name'", TextView.class);
    target.leader1Intro = Utils.findRequiredViewAsType(source, R.id.leader1Intro, "field 'leader1Intro'", TextView.class);
    target.leader2Intro = Utils.findRequiredViewAsType(source, R.id.leader2Intro, "field 'leader2Intro'", TextView.class);
    target.leader1 = Utils.findRequiredViewAsType(source, R.id.leader1, "field 'leader1'", RelativeLayout.class);
    target.leader2 = Utils.findRequiredViewAsType(source, R.id.leader2, "field 'leader2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QingtianLeadersFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later call hit the check above.
    this.target = null;

    target.publicToolbarTitle = null;
    target.diver = null;
    target.toolbar = null;
    target.leader1Logo = null;
    target.leader2Logo = null;
    target.leader1Name = null;
    target.leader2Name = null;
    target.leader1Intro = null;
    target.leader2Intro = null;
    target.leader1 = null;
    target.leader2 = null;
  }
}
