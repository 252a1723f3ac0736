/*
 * Connects the four view fields of QingTianVideoItemHolder to the views in its layout, and clears
 * them again on unbind. The constructor runs on the UI thread against the item view, and unbind
 * may be called only once.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.qingtianvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class QingTianVideoItemHolder_ViewBinding implements Unbinder {
  private QingTianVideoItemHolder target;

  @UiThread
  public QingTianVideoItemHolder_ViewBinding(QingTianVideoItemHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception if the id is absent or the view has a different type; the
    // quoted text names the field in that message.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.flag = Utils.findRequiredViewAsType(source, R.id.video_flag, "field 'flag'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QingTianVideoItemHolder target = this.target;
    // A second unbind finds target already null and throws. The target is first read into a local
    // so its fields can still be cleared after the field is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.flag = null;
    target.title = null;
    target.root = null;
  }
}
