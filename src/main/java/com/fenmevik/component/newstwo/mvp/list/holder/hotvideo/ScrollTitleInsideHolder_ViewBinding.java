/*
 * Binds the list and root views of a ScrollTitleInsideHolder on top of the common head views that
 * the superclass binding handles. The constructor lets the parent bind first. unbind clears this
 * level's fields and then calls the parent's unbind, so each level is released once.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.hotvideo;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class ScrollTitleInsideHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private ScrollTitleInsideHolder target;

  @UiThread
  public ScrollTitleInsideHolder_ViewBinding(ScrollTitleInsideHolder target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.hot_video_list, "field 'recyclerView'", RecyclerView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScrollTitleInsideHolder target = this.target;
    // A repeat call throws here rather than reaching the parent's unbind a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.root = null;

    super.unbind();
  }
}
