/*
 * Butter Knife binding for SubmitFactImgHolder. The constructor looks up the thumbnail, the delete
 * button, the duration text and the video overlay in the item view and stores them in the holder's
 * fields. unbind nulls them again and may run only once per binding.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class SubmitFactImgHolder_ViewBinding implements Unbinder {
  private SubmitFactImgHolder target;

  @UiThread
  public SubmitFactImgHolder_ViewBinding(SubmitFactImgHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of a different class. The
    // quoted field name only goes into that error message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'delete'", AppCompatImageButton.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.video_duration_textview, "field 'duration'", TextView.class);
    target.isVideo = Utils.findRequiredViewAsType(source, R.id.is_video_relativelayout, "field 'isVideo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitFactImgHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the item's views.
    target.img = null;
    target.delete = null;
    target.duration = null;
    target.isVideo = null;
  }
}
