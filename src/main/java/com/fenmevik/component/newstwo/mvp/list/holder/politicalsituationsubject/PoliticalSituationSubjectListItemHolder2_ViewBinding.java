/*
 * Binds the cover image and container of PoliticalSituationSubjectListItemHolder2 from its item
 * view. unbind nulls both, so a released holder holds no views.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

/**
 * Binds the views of PoliticalSituationSubjectListItemHolder2 by id; unbind() clears them again.
 */
public class PoliticalSituationSubjectListItemHolder2_ViewBinding implements Unbinder {
  private PoliticalSituationSubjectListItemHolder2 target;

  @UiThread
  public PoliticalSituationSubjectListItemHolder2_ViewBinding(PoliticalSituationSubjectListItemHolder2 target, View source) {
    this.target = target;

    // Throws if cover is missing or is not an ImageView.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    // The field constraintLayout comes from id linearlayoutid and must be a ConstraintLayout
    // there, or this throws.
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.linearlayoutid, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoliticalSituationSubjectListItemHolder2 target = this.target;
    // A repeated unbind throws here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.constraintLayout = null;
  }
}
