/*
 * Connects NewMyMatrixItemHolder's four view fields to views found by id in source, and clears
 * them on unbind. Each lookup throws IllegalStateException when the id is missing or the view has
 * another type. unbind nulls the target reference first, so a second call throws instead of
 * clearing twice.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.lzy.widget.CircleImageView;

public class NewMyMatrixItemHolder_ViewBinding implements Unbinder {
  private NewMyMatrixItemHolder target;

  @UiThread
  public NewMyMatrixItemHolder_ViewBinding(NewMyMatrixItemHolder target, View source) {
    this.target = target;

    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", AppCompatTextView.class);
    // Here add_matrix must be an AppCompatTextView, because the holder sets its label text.
    target.addMatrix = Utils.findRequiredViewAsType(source, R.id.add_matrix, "field 'addMatrix'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMyMatrixItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.name = null;
    target.intro = null;
    target.addMatrix = null;
  }
}
