/*
 * Binds the cover, title text and play icon views of a ScrollTitleInsideItemHolder by id and
 * releases them in unbind. Each lookup requires the view to exist with the expected type. unbind
 * may run only once, and afterwards the three fields are null.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.hotvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ScrollTitleInsideItemHolder_ViewBinding implements Unbinder {
  private ScrollTitleInsideItemHolder target;

  @UiThread
  public ScrollTitleInsideItemHolder_ViewBinding(ScrollTitleInsideItemHolder target, View source) {
    this.target = target;

    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.iv_hot_video, "field 'gifImageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_hot_video, "field 'textView'", TextView.class);
    target.icon_start_imageView = Utils.findRequiredViewAsType(source, R.id.icon_start, "field 'icon_start_imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScrollTitleInsideItemHolder target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gifImageView = null;
    target.textView = null;
    target.icon_start_imageView = null;
  }
}
