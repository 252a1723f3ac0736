/*
 * Binds NewSubjectHolder's common head through the base binding and its RecyclerView here. unbind
 * nulls the list and then lets the base clear the head.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.subject;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

/**
 * Binds the views of NewSubjectHolder by id; unbind() clears them again.
 */
public class NewSubjectHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private NewSubjectHolder target;

  @UiThread
  public NewSubjectHolder_ViewBinding(NewSubjectHolder target, View source) {
    // Must come first: the base constructor fills the head fields.
    super(target, source);

    this.target = target;

    // Looks under recycleviewId and throws at once if that id is absent.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleviewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewSubjectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Without this call the head fields would keep their views after unbind.
    super.unbind();
  }
}
