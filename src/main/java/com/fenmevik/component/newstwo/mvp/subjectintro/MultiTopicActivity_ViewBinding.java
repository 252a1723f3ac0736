/*
 * Looks up the activity's views by id, assigns them to its fields, and sends clicks on the share
 * icon to onViewClicked. The one-argument constructor searches from the window's decor view.
 * unbind clears every field and the listener, and it works only once.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class MultiTopicActivity_ViewBinding implements Unbinder {
  private MultiTopicActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View moreView;

  @UiThread
  public MultiTopicActivity_ViewBinding(MultiTopicActivity target) {
    // Searching from the decor view needs the activity's content view to be set already, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiTopicActivity_ViewBinding(final MultiTopicActivity target, View source) {
    this.target = target;

    View view;
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", AppCompatImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", AppCompatTextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.abl, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    // The share view is found untyped first so the same View can be cast into the field and also
    // given the listener. The description names both uses for the error message if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.iv_share, "field 'more'", AppCompatImageView.class);
    moreView = view;
    // The debouncing listener collapses rapid repeat clicks, so onViewClicked is not run twice for
    // one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiTopicActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.name = null;
    target.intro = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.title = null;
    target.more = null;
    target.tabLayout = null;
    target.recyclerView = null;

    // Removing the listener drops the anonymous class's hold on target along with moreView.
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
