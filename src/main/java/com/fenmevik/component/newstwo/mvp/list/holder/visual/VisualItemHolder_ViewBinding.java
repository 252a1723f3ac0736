/*
 * Links VisualItemHolder's cover, flag, title and card fields to views in its item layout and
 * later releases them. Binding must happen before setData, and unbind may run only once.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.visual;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class VisualItemHolder_ViewBinding implements Unbinder {
  private VisualItemHolder target;

  @UiThread
  public VisualItemHolder_ViewBinding(VisualItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    // The flag field is bound to the view with id video_flag, so the field name and the id differ.
    target.flag = Utils.findRequiredViewAsType(source, R.id.video_flag, "field 'flag'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisualItemHolder target = this.target;
    // A second call sees the cleared target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the holder's links to the layout's views after unbinding.
    target.cover = null;
    target.flag = null;
    target.title = null;
    target.card = null;
  }
}
