/*
 * Wires the views of NewMyPointActivity's layout into its fields and routes the clicks on three
 * views to its single onViewClicked method. The constructor finds each view under a root view,
 * casts it, stores it on the activity, and attaches a debouncing listener where a click is bound.
 * The three clicked views are also kept here, so unbind can detach their listeners after clearing
 * the activity's fields.
 */
package com.fenmevik.component.mine.mvp.point;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.mine.R;

public class NewMyPointActivity_ViewBinding implements Unbinder {
  private NewMyPointActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the next two
   * fields.
   */
  private View viewPublicToolbarMenu;

  private View viewRlPointShop;

  private View viewPointDetail;

  @UiThread
  public NewMyPointActivity_ViewBinding(NewMyPointActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMyPointActivity_ViewBinding(final NewMyPointActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", LoadingLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tvTitle'", TextView.class);
    target.introTextView = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu_text, "field 'introTextView'", TextView.class);
    // One view both fills a field and gets a click handler, so it is looked up once and then cast,
    // and the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu, "field 'menuViewGroup' and method 'onViewClicked'");
    target.menuViewGroup = Utils.castView(view, R.id.public_toolbar_menu, "field 'menuViewGroup'", ViewGroup.class);
    viewPublicToolbarMenu = view;
    // The debouncing listener drops a second click that arrives before its posted re-enable has
    // run, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onViewClicked, which has to tell the views apart by
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_point_shop, "field 'rl_point_shop' and method 'onViewClicked'");
    target.rl_point_shop = Utils.castView(view, R.id.rl_point_shop, "field 'rl_point_shop'", CardView.class);
    viewRlPointShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myPoint = Utils.findRequiredViewAsType(source, R.id.my_point, "field 'myPoint'", AppCompatTextView.class);
    // point_detail has no field on the activity, only a click handler, so this local reference is
    // the only one kept.
    view = Utils.findRequiredView(source, R.id.point_detail, "method 'onViewClicked'");
    viewPointDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMyPointActivity target = this.target;
    // A second unbind finds target already null and throws, so unbinding is allowed once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.recyclerView = null;
    target.tvTitle = null;
    target.introTextView = null;
    target.menuViewGroup = null;
    target.rl_point_shop = null;
    target.myPoint = null;

    // Removing the listeners drops the views' references to the activity, whose fields are already
    // cleared above.
    viewPublicToolbarMenu.setOnClickListener(null);
    viewPublicToolbarMenu = null;
    viewRlPointShop.setOnClickListener(null);
    viewRlPointShop = null;
    viewPointDetail.setOnClickListener(null);
    viewPointDetail = null;
  }
}
