/*
 * Binds TopicPageActivity's six view fields by looking up each id under a root view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as that root.
 * The two-argument one does the lookups and keeps the target, so unbind can null the same fields.
 */
package com.fenmevik.component.community.mvp.topicpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.community.R;

public class TopicPageActivity_ViewBinding implements Unbinder {
  private TopicPageActivity target;

  @UiThread
  public TopicPageActivity_ViewBinding(TopicPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicPageActivity_ViewBinding(TopicPageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type. So a layout that drops or retypes one of these ids fails at bind time, not
    // later.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.abl, "field 'appBarLayout'", AppBarLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'bg'", AppCompatImageView.class);
    target.topicName = Utils.findRequiredViewAsType(source, R.id.tv_topicName, "field 'topicName'", AppCompatTextView.class);
    target.topicIntro = Utils.findRequiredViewAsType(source, R.id.tv_topicIntro, "field 'topicIntro'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicPageActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the activity's views be collected after unbind. Any later
    // read of these fields gets null.
    target.appBarLayout = null;
    target.loadingLayout = null;
    target.toolbar = null;
    target.bg = null;
    target.topicName = null;
    target.topicIntro = null;
  }
}
