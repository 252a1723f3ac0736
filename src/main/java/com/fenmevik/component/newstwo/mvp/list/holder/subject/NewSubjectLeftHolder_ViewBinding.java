/*
 * ButterKnife-style binding for NewSubjectLeftHolder. The base binding runs first, then
 * recyclerView is looked up as a required view. unbind clears recyclerView before handing over to
 * the base unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.subject;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class NewSubjectLeftHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private NewSubjectLeftHolder target;

  @UiThread
  public NewSubjectLeftHolder_ViewBinding(NewSubjectLeftHolder target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleviewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewSubjectLeftHolder target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
