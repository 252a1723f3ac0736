/*
 * Binds ten views of PersonalHomePageActivity's layout to its fields, and clears them again later.
 * The constructor looks up each view by resource id under a root view and casts it to the field's
 * type. unbind then sets the same fields to null, and it can run only once per binding object.
 */
package com.fenmevik.component.community.mvp.personalhomepage;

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

public class PersonalHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which also marks the binding as
   * cleared.
   */
  private PersonalHomePageActivity target;

  @UiThread
  public PersonalHomePageActivity_ViewBinding(PersonalHomePageActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have its
    // content view set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalHomePageActivity_ViewBinding(PersonalHomePageActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is not found under source or the view has
    // a different type. The quoted text names the field in that error.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", AppCompatImageView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", AppCompatImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", AppCompatTextView.class);
    target.postNum = Utils.findRequiredViewAsType(source, R.id.post_num, "field 'postNum'", AppCompatTextView.class);
    target.likeNum = Utils.findRequiredViewAsType(source, R.id.like_num, "field 'likeNum'", AppCompatTextView.class);
    target.fansNum = Utils.findRequiredViewAsType(source, R.id.fans_num, "field 'fansNum'", AppCompatTextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalHomePageActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to these views, so they must not
    // be used after unbinding.
    target.appBarLayout = null;
    target.loadingLayout = null;
    target.toolbar = null;
    target.more = null;
    target.head = null;
    target.nickname = null;
    target.postNum = null;
    target.likeNum = null;
    target.fansNum = null;
    target.follow = null;
  }
}
