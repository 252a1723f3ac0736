/*
 * Binds ZhiBoRoomFragment's views and click handlers to a layout root. The constructor looks up
 * each required view by id and casts it into the fragment's fields. It gives five clickable views
 * debouncing listeners that all forward to the fragment's single onClick, which tells them apart
 * by id. unbind clears the fields and listeners, and a second unbind throws.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.moduletv.R;

public class ZhiBoRoomFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is set to null by unbind and also marks that unbind already ran.
   */
  private ZhiBoRoomFragment target;

  /**
   * These fields keep the five clickable views so that unbind can detach their listeners; they are
   * named as they stand.
   */
  private View view2131427492;

  private View view2131427493;

  private View view2131427448;

  private View view2131427449;

  private View view2131427450;

  @UiThread
  public ZhiBoRoomFragment_ViewBinding(final ZhiBoRoomFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.date_back, "field 'dateBack' and method 'onClick'");
    target.dateBack = Utils.castView(view, R.id.date_back, "field 'dateBack'", ImageView.class);
    view2131427492 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // quick double taps do not step the date twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that are only read get a typed lookup without a listener.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.date_forward, "field 'dateForward' and method 'onClick'");
    target.dateForward = Utils.castView(view, R.id.date_forward, "field 'dateForward'", ImageView.class);
    view2131427493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.charRoom, "field 'charRoom' and method 'onClick'");
    target.charRoom = Utils.castView(view, R.id.charRoom, "field 'charRoom'", TextView.class);
    view2131427448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleId, "field 'recyclerView'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadinglayoutId, "field 'loadingLayout'", LoadingLayout.class);
    target.commentRoot = Utils.findRequiredViewAsType(source, R.id.comment_viewId, "field 'commentRoot'", LinearLayout.class);
    // chat_close and chat_comment have a handler but no field, so they are kept only for detaching
    // their listeners.
    view = Utils.findRequiredView(source, R.id.chat_close, "method 'onClick'");
    view2131427449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_comment, "method 'onClick'");
    view2131427450 = view;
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
    ZhiBoRoomFragment target = this.target;
    // Guards against a double unbind, which would otherwise fail on the already nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateBack = null;
    target.date = null;
    target.dateForward = null;
    target.charRoom = null;
    target.recyclerView = null;
    target.loadingLayout = null;
    target.commentRoot = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbind.
    view2131427492.setOnClickListener(null);
    view2131427492 = null;
    view2131427493.setOnClickListener(null);
    view2131427493 = null;
    view2131427448.setOnClickListener(null);
    view2131427448 = null;
    view2131427449.setOnClickListener(null);
    view2131427449 = null;
    view2131427450.setOnClickListener(null);
    view2131427450 = null;
  }
}
