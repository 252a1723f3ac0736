/*
 * Connects FactSubmitSecondActivity to its layout. It stores eight views in the activity's fields
 * and sends clicks on the toolbar menu text, the call-phone view and the agreement text to the
 * activity's single onClick method. unbind nulls those fields and detaches the three listeners,
 * and it may be called only once.
 */
package com.fenmevik.component.fact.mvp2.submitFact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class FactSubmitSecondActivity_ViewBinding implements Unbinder {
  private FactSubmitSecondActivity target;

  /**
   * The three View fields hold the clickable views so that unbind can remove their listeners
   * later.
   */
  private View view2131427818;

  private View view2131427545;

  private View view2131428051;

  @UiThread
  public FactSubmitSecondActivity_ViewBinding(FactSubmitSecondActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FactSubmitSecondActivity_ViewBinding(final FactSubmitSecondActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source,
        R.id.public_toolbar_title, "field 'title'", TextView.class);
    View view;
    // The menu view is both a field and a click source, so it is fetched untyped once and then
    // cast, instead of being looked up twice.
    view = Utils.findRequiredView(source,
        R.id.public_toolbar_menu_textId, "field 'menu' and method 'onClick'");
    target.menu = Utils.castView(view, R.id.public_toolbar_menu_textId, "field 'menu'", TextView.class);
    view2131427818 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so onClick
    // cannot run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.agreement = Utils.findRequiredViewAsType(source,
        R.id.agreement, "field 'agreement'", AppCompatCheckBox.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source,
        R.id.toolbar_menu, "field 'toolbarMenu'", RelativeLayout.class);
    target.tagRv = Utils.findRequiredViewAsType(source,
        R.id.tag, "field 'tagRv'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source,
        R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mFactTitle = Utils.findRequiredViewAsType(source,
        R.id.et_fact_title, "field 'mFactTitle'", AppCompatEditText.class);
    target.mFactContent = Utils.findRequiredViewAsType(source,
        R.id.et_fact_content, "field 'mFactContent'", AppCompatEditText.class);
    // The call-phone view is kept only for its listener and is not stored in any activity field.
    view = Utils.findRequiredView(source,
        R.id.fact_call_phoneId, "method 'onClick'");
    view2131427545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The agreement text forwards to the same onClick, so onClick must tell its callers apart by
    // the view it receives.
    view = Utils.findRequiredView(source,
        R.id.tv_agreement, "method 'onClick'");
    view2131428051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FactSubmitSecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind hits the check above and throws.
    this.target = null;

    target.title = null;
    target.menu = null;
    target.agreement = null;
    target.toolbarMenu = null;
    target.tagRv = null;
    target.recyclerView = null;
    target.mFactTitle = null;
    target.mFactContent = null;

    // Each anonymous listener captures the target. Removing the listeners stops the views from
    // keeping the activity reachable after unbind.
    view2131427818.setOnClickListener(null);
    view2131427818 = null;
    view2131427545.setOnClickListener(null);
    view2131427545 = null;
    view2131428051.setOnClickListener(null);
    view2131428051 = null;
  }
}
