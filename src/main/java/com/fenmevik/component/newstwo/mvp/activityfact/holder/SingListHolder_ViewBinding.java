/*
 * Looks up each SingListHolder view by id inside the row's root view and assigns it to the
 * matching holder field. A missing view or one of the wrong type makes the constructor fail.
 * unbind clears the fields again. The constructor must run before setData reads the fields, and
 * unbind may run only once.
 */
package com.fenmevik.component.newstwo.mvp.activityfact.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class SingListHolder_ViewBinding implements Unbinder {
  private SingListHolder target;

  @UiThread
  public SingListHolder_ViewBinding(SingListHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the type doesn't match, so no field is ever left null.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageId, "field 'imageView'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.titleId, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.nameId, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.timeId, "field 'time'", TextView.class);
    target.hitFake = Utils.findRequiredViewAsType(source, R.id.hit_fakeId, "field 'hitFake'", TextView.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.likeId, "field 'like'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.commentId, "field 'comment'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.shareId, "field 'share'", ImageView.class);
    target.goDetail = Utils.findRequiredViewAsType(source, R.id.go_detailId, "field 'goDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingListHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.imageView = null;
    target.title = null;
    target.name = null;
    target.time = null;
    target.hitFake = null;
    target.like = null;
    target.comment = null;
    target.share = null;
    target.goDetail = null;
  }
}
