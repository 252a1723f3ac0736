/*
 * Connects the viewer-count and like-count labels of a FusionImageLiveTopHolder to the views with
 * matching ids in the header layout, and clears them on unbind. Each lookup requires the view to
 * exist as a TextView, and unbind throws IllegalStateException if it is called a second time.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class FusionImageLiveTopHolder_ViewBinding implements Unbinder {
  private FusionImageLiveTopHolder target;

  @UiThread
  public FusionImageLiveTopHolder_ViewBinding(FusionImageLiveTopHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'textView'", TextView.class);
    target.likeTextview = Utils.findRequiredViewAsType(source, R.id.like_count, "field 'likeTextview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FusionImageLiveTopHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.likeTextview = null;
  }
}
