/*
 * Binds PostingActivity's views and click handling. The constructor looks up each view by id under
 * the given root and casts it into the activity's field. For five of them it attaches a
 * DebouncingOnClickListener that forwards to onClick, keeping each such view in a private View
 * field. unbind nulls every bound field, detaches those listeners and throws if called a second
 * time.
 */
package com.fenmevik.component.community.mvp.posting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.community.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PostingActivity_ViewBinding implements Unbinder {
  private PostingActivity target;

  private View view2131427375;

  private View view2131427376;

  private View view2131427381;

  private View view2131427378;

  private View view2131427382;

  @UiThread
  public PostingActivity_ViewBinding(PostingActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostingActivity_ViewBinding(final PostingActivity target, View source) {
    this.target = target;

    // Reused for each view that needs a click listener.
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_posting_rv, "field 'recyclerView'", RecyclerView.class);
    target.view = Utils.findRequiredView(source, R.id.activity_posting_view_1, "field 'view'");
    // send is both a field and a click target, so it is found once, cast, remembered and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.activity_posting_head_send, "field 'send' and method 'onClick'");
    target.send = Utils.castView(view, R.id.activity_posting_head_send, "field 'send'", TextView.class);
    view2131427376 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_posting_et, "field 'editText'", AppCompatEditText.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.activity_posting_talk_tagflow, "field 'tagFlowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_posting_talk_more1, "field 'talkRootWrabView' and method 'onClick'");
    target.talkRootWrabView = Utils.castView(view, R.id.activity_posting_talk_more1, "field 'talkRootWrabView'", RelativeLayout.class);
    view2131427381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.locationIcon = Utils.findRequiredViewAsType(source, R.id.activity_posting_location_icon, "field 'locationIcon'", ImageView.class);
    target.locationTitle = Utils.findRequiredViewAsType(source, R.id.activity_posting_location_title, "field 'locationTitle'", TextView.class);
    // The cancel, location and second topic views have no activity field; only their listener is
    // set, and the view is kept so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.activity_posting_head_cancle, "method 'onClick'");
    view2131427375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_posting_location_root, "method 'onClick'");
    view2131427378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_posting_talk_more2, "method 'onClick'");
    view2131427382 = view;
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
    PostingActivity target = this.target;
    // The first call nulls target, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.view = null;
    target.send = null;
    target.editText = null;
    target.tagFlowLayout = null;
    target.talkRootWrabView = null;
    target.locationIcon = null;
    target.locationTitle = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    view2131427376.setOnClickListener(null);
    view2131427376 = null;
    view2131427381.setOnClickListener(null);
    view2131427381 = null;
    view2131427375.setOnClickListener(null);
    view2131427375 = null;
    view2131427378.setOnClickListener(null);
    view2131427378 = null;
    view2131427382.setOnClickListener(null);
    view2131427382 = null;
  }
}
