/*
 * Binds the five extra views of RecommendRightImageItemHolder on top of the base recommend
 * binding, and releases them again. The parent constructor runs first, so inherited views are set
 * before these lookups. unbind nulls this level's fields before calling the parent's unbind, which
 * releases the shared ones.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder_ViewBinding;

public class RecommendRightImageItemHolder_ViewBinding extends BaseRecommendHolder_ViewBinding {
  private RecommendRightImageItemHolder target;

  @UiThread
  public RecommendRightImageItemHolder_ViewBinding(RecommendRightImageItemHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // The field ivRightImage receives the view with id iv_left_image, and each lookup throws if
    // the id is missing or the type differs.
    target.ivRightImage = Utils.findRequiredViewAsType(source, R.id.iv_left_image, "field 'ivRightImage'", ImageView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.cl, "field 'constraintLayout'", ConstraintLayout.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'duration'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendRightImageItemHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRightImage = null;
    target.status = null;
    target.content = null;
    target.constraintLayout = null;
    target.duration = null;

    super.unbind();
  }
}
