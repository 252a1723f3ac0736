/*
 * Looks up the cover image and root layout for the subject header holder on top of the common-head
 * bindings of its parent, and clears both layers in reverse order on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.subject;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class NewSubjectHeaderHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private NewSubjectHeaderHolder target;

  @UiThread
  public NewSubjectHeaderHolder_ViewBinding(NewSubjectHeaderHolder target, View source) {
    // The parent binds the common-head fields before this class binds its own two views.
    super(target, source);
    this.target = target;

    target.cover = Utils.findRequiredViewAsType(source, R.id.new_subject_coverId, "field 'cover'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootId, "field 'rootView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    NewSubjectHeaderHolder target = this.target;
    // After the first unbind, target is null, so a repeated call fails here, before super.unbind
    // runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.rootView = null;

    // The parent is released last, after this class's fields are nulled, which mirrors the order
    // the bindings were made in.
    super.unbind();
  }
}
