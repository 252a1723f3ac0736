/*
 * Looks up six views of FactDetailTwoActivity by id, casts each to its expected type and stores it
 * in the activity's fields, then nulls them again on unbind. The one-argument constructor searches
 * from the window's decor view, so it must run after the activity's content view is set. unbind
 * clears target first, so a second call throws instead of clearing twice.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.jude.rollviewpager.RollPagerView;

public class FactDetailTwoActivity_ViewBinding implements Unbinder {
  private FactDetailTwoActivity target;

  @UiThread
  public FactDetailTwoActivity_ViewBinding(FactDetailTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FactDetailTwoActivity_ViewBinding(FactDetailTwoActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    // The field named time is filled from the toolbar menu text view, not from a view of its own.
    target.time = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu_textId, "field 'time'", AppCompatTextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'rollPagerView'", RollPagerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactDetailTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mContent = null;
    target.time = null;
    target.author = null;
    target.head = null;
    target.rollPagerView = null;
  }
}
