package com.fenmevik.component.newstwo.mvp.list;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class NewsListFragmentWithPadding_ViewBinding extends NewsListFragment_ViewBinding {
  private NewsListFragmentWithPadding target;

  @UiThread
  public NewsListFragmentWithPadding_ViewBinding(NewsListFragmentWithPadding target, View source) {
    // The parent binding fills NewsListFragment's fields before this class adds its own.
    super(target, source);

    // Kept separately from the parent's reference so unbind can detect a repeated call at this
    // level.
    this.target = target;

    // All four views must exist in the fragment's layout, or construction throws.
    target.rightMenus = Utils.findRequiredViewAsType(source, R.id.news_layout_search_right_menusId, "field 'rightMenus'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'toolbar'", Toolbar.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'back'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsListFragmentWithPadding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightMenus = null;
    target.toolbar = null;
    target.back = null;
    target.title = null;

    // Own fields are cleared first, then the parent clears its fields.
    super.unbind();
  }
}
