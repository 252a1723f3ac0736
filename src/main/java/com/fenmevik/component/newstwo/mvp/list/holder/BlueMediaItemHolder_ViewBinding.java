/*
 * Attaches the views of a BlueMediaItemHolder row to its fields and detaches them again in unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class BlueMediaItemHolder_ViewBinding implements Unbinder {
  private BlueMediaItemHolder target;

  @UiThread
  public BlueMediaItemHolder_ViewBinding(BlueMediaItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, naming the field in
    // the message.
    target.cover = Utils.findRequiredViewAsType(source, R.id.iv_four_video, "field 'cover'", ImageView.class);
    target.tvFourVideoLength = Utils.findRequiredViewAsType(source, R.id.tv_four_video_length, "field 'tvFourVideoLength'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlueMediaItemHolder target = this.target;
    // A second unbind call throws, because target is set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.tvFourVideoLength = null;
  }
}
