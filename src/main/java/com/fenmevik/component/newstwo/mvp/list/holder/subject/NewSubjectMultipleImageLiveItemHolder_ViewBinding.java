/*
 * Finds the thumbnail image view for the multi-image subject cell when constructed and nulls it on
 * unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.subject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class NewSubjectMultipleImageLiveItemHolder_ViewBinding implements Unbinder {
  private NewSubjectMultipleImageLiveItemHolder target;

  @UiThread
  public NewSubjectMultipleImageLiveItemHolder_ViewBinding(NewSubjectMultipleImageLiveItemHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if the layout has no thumbnail view or it is not an AppCompatImageView,
    // naming the field in the message.
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSubjectMultipleImageLiveItemHolder target = this.target;
    // Guards against a second unbind: the first call nulls target, so the next one throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
  }
}
