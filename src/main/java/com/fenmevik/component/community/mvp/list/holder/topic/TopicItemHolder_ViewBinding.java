/*
 * Connects TopicItemHolder's img, title and intro fields to the views with those ids inside the
 * cell view, and nulls all three again on unbind.
 */
package com.fenmevik.component.community.mvp.list.holder.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.community.R;

public class TopicItemHolder_ViewBinding implements Unbinder {
  private TopicItemHolder target;

  @UiThread
  public TopicItemHolder_ViewBinding(TopicItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, so the
    // cell layout must contain all three views with these types.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicItemHolder target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.intro = null;
  }
}
