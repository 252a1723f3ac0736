/*
 * Connects a FansFollowBlackHolder to its row layout. The constructor finds the image, title and
 * click views in the source view and assigns them to the holder's three fields. unbind drops the
 * target and sets all three fields back to null.
 */
package com.fenmevik.component.community.mvp.posting.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.community.R;
import com.lzy.widget.CircleImageView;

public class FansFollowBlackHolder_ViewBinding implements Unbinder {
  private FansFollowBlackHolder target;

  @UiThread
  public FansFollowBlackHolder_ViewBinding(FansFollowBlackHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with a message naming the field, when the view is absent or
    // of another class. So the layout must contain all three ids.
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'circleImageView'", CircleImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.click = Utils.findRequiredViewAsType(source, R.id.click, "field 'click'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansFollowBlackHolder target = this.target;
    // Calling unbind twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleImageView = null;
    target.title = null;
    target.click = null;
  }
}
