/*
 * Looks up the picture and container views of RecommendPlainBigImageHolder by id when the binding
 * is created, and nulls them on unbind, which throws if called twice.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class RecommendPlainBigImageHolder_ViewBinding implements Unbinder {
  private RecommendPlainBigImageHolder target;

  @UiThread
  public RecommendPlainBigImageHolder_ViewBinding(RecommendPlainBigImageHolder target,
      View source) {
    this.target = target;

    // Throws on a missing id or on a view of another type, and the quoted name appears in that
    // message.
    target.ivBigImage = Utils.findRequiredViewAsType(source, R.id.plain_big_image, "field 'ivBigImage'", AppCompatImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendPlainBigImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBigImage = null;
    target.content = null;
  }
}
