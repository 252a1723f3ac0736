/*
 * Extends the base recommend binding with the single content field of
 * RecommendPlainTextItemHolder. The parent binds the shared views first, and unbind clears content
 * before the parent clears its own fields.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder_ViewBinding;

public class RecommendPlainTextItemHolder_ViewBinding extends BaseRecommendHolder_ViewBinding {
  private RecommendPlainTextItemHolder target;

  @UiThread
  public RecommendPlainTextItemHolder_ViewBinding(RecommendPlainTextItemHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no content view or that view is not a RelativeLayout.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecommendPlainTextItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;

    super.unbind();
  }
}
