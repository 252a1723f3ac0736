/*
 * Finds the player view and the toolbar title under a root view, or under the window's decor view
 * when none is given, and assigns them to the activity's fields. unbind sets both fields back to
 * null.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;

public class VodDetailCommentActivity_ViewBinding implements Unbinder {
  private VodDetailCommentActivity target;

  @UiThread
  public VodDetailCommentActivity_ViewBinding(VodDetailCommentActivity target) {
    // With no source view given, the whole window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VodDetailCommentActivity_ViewBinding(VodDetailCommentActivity target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_payerId, "field 'videoView'", CommonVideoView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VodDetailCommentActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.titleTextView = null;
  }
}
