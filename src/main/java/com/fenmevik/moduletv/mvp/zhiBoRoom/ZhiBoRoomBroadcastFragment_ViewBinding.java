/*
 * ButterKnife binding for ZhiBoRoomBroadcastFragment. The constructor looks up each annotated view
 * in the inflated layout, assigns it to the fragment's field and attaches debounced click
 * listeners that all forward to the fragment's single onClick. unbind reverses this once: it
 * clears the fields, detaches the listeners and then refuses a second call.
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

public class ZhiBoRoomBroadcastFragment_ViewBinding implements Unbinder {
  private ZhiBoRoomBroadcastFragment target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View dateBackView;
  private View dateForwardView;
  private View charRoomView;
  private View chatCloseView;
  private View chatCommentView;

  @UiThread
  public ZhiBoRoomBroadcastFragment_ViewBinding(final ZhiBoRoomBroadcastFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the layout lacks this id, so the layout must
    // contain every bound view.
    view = Utils.findRequiredView(source, R.id.date_back, "field 'dateBack' and method 'onClick'");
    target.dateBack = Utils.castView(view, R.id.date_back, "field 'dateBack'", ImageView.class);
    dateBackView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks; every listener here calls the same
    // onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.date_forward, "field 'dateForward' and method 'onClick'");
    target.dateForward = Utils.castView(view, R.id.date_forward, "field 'dateForward'", ImageView.class);
    dateForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.charRoom, "field 'charRoom' and method 'onClick'");
    target.charRoom = Utils.castView(view, R.id.charRoom, "field 'charRoom'", TextView.class);
    charRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleId, "field 'recyclerView'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadinglayoutId, "field 'loadingLayout'", LoadingLayout.class);
    target.commentRoot = Utils.findRequiredViewAsType(source, R.id.comment_viewId, "field 'commentRoot'", LinearLayout.class);
    // chat_close and chat_comment get only a listener and no fragment field.
    view = Utils.findRequiredView(source, R.id.chat_close, "method 'onClick'");
    chatCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_comment, "method 'onClick'");
    chatCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiBoRoomBroadcastFragment target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateBack = null;
    target.date = null;
    target.dateForward = null;
    target.charRoom = null;
    target.recyclerView = null;
    target.loadingLayout = null;
    target.commentRoot = null;

    // Listeners are removed so that the views no longer call back into the fragment.
    dateBackView.setOnClickListener(null);
    dateBackView = null;
    dateForwardView.setOnClickListener(null);
    dateForwardView = null;
    charRoomView.setOnClickListener(null);
    charRoomView = null;
    chatCloseView.setOnClickListener(null);
    chatCloseView = null;
    chatCommentView.setOnClickListener(null);
    chatCommentView = null;
  }
}
