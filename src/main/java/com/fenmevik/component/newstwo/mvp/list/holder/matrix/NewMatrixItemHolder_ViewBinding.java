/*
 * Connects NewMatrixItemHolder's four view fields to the views of a row layout by id, and clears
 * them again on unbind. The constructor looks up each view in source and casts it, failing with
 * IllegalStateException when an id is missing or the view has another type. unbind may run only
 * once; a second call throws.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.lzy.widget.CircleImageView;

public class NewMatrixItemHolder_ViewBinding implements Unbinder {
  private NewMatrixItemHolder target;

  @UiThread
  public NewMatrixItemHolder_ViewBinding(NewMatrixItemHolder target, View source) {
    this.target = target;

    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", AppCompatTextView.class);
    // In this holder's layout add_matrix must be an AppCompatImageView, unlike the text button
    // NewMyMatrixItemHolder expects under the same id.
    target.addMatrix = Utils.findRequiredViewAsType(source, R.id.add_matrix, "field 'addMatrix'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMatrixItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.name = null;
    target.intro = null;
    target.addMatrix = null;
  }
}
