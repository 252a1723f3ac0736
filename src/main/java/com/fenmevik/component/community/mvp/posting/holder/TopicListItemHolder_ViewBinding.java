/*
 * Connects a TopicListItemHolder to its row layout. The constructor finds the logo image, title
 * and intro views in the source view and sets the holder's matching fields. unbind releases the
 * target and sets those three fields to null.
 */
package com.fenmevik.component.community.mvp.posting.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.community.R;

public class TopicListItemHolder_ViewBinding implements Unbinder {
  private TopicListItemHolder target;

  @UiThread
  public TopicListItemHolder_ViewBinding(TopicListItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type, and the error names
    // the field being bound.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.toplist_rv_item_img, "field 'imageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toplist_rv_item_title, "field 'title'", TextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.toplist_rv_item_intro, "field 'intro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicListItemHolder target = this.target;
    // Bindings can be released once. A later call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.title = null;
    target.intro = null;
  }
}
