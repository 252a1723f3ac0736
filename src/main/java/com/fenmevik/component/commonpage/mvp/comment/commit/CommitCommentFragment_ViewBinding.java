/*
 * Connects CommitCommentFragment fields to views in an inflated layout and routes clicks to the
 * fragment. The constructor finds each required view by id, throwing if one is absent, stores it
 * on the fragment and, for six views, attaches a debouncing click listener that calls
 * onViewClicked. All six listeners share that one handler, so the fragment must tell clicks apart
 * by the view passed in. unbind may run only once: it nulls the fragment fields, detaches every
 * listener and drops its own references.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

/**
 * Keeps the clickable views separately so unbind can remove their listeners even where the
 * fragment has no field for them.
 */
public class CommitCommentFragment_ViewBinding implements Unbinder {
  private CommitCommentFragment target;

  private View doCollectView;

  private View doLikeView;

  private View rlCommentView;

  private View backImgView;

  private View goEditCommentView;

  private View doShareView;

  @UiThread
  public CommitCommentFragment_ViewBinding(final CommitCommentFragment target, View source) {
    this.target = target;

    View view;
    target.showComment = Utils.findRequiredViewAsType(source, R.id.show_comment, "field 'showComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.do_collect, "field 'doCollect' and method 'onViewClicked'");
    target.doCollect = Utils.castView(view, R.id.do_collect, "field 'doCollect'", ImageView.class);
    doCollectView = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, which limits double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.do_like, "field 'do_like' and method 'onViewClicked'");
    target.do_like = Utils.castView(view, R.id.do_like, "field 'do_like'", ImageView.class);
    doLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_comment, "field 'rl_comment' and method 'onViewClicked'");
    target.rl_comment = Utils.castView(view, R.id.rl_comment, "field 'rl_comment'", RelativeLayout.class);
    rlCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backimgId, "field 'backImageView' and method 'onViewClicked'");
    target.backImageView = Utils.castView(view, R.id.backimgId, "field 'backImageView'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.likeEffect = Utils.findRequiredViewAsType(source, R.id.likeEffect, "field 'likeEffect'", TextView.class);
    // This view gets a listener but no fragment field, so the fragment can only see it through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.go_edit_comment, "method 'onViewClicked'");
    goEditCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.do_share, "method 'onViewClicked'");
    doShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses overriding this must call it, since it clears the bindings.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommitCommentFragment target = this.target;
    // A second unbind is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showComment = null;
    target.doCollect = null;
    target.do_like = null;
    target.rl_comment = null;
    target.backImageView = null;
    target.likeEffect = null;

    // Removing listeners stops the views from holding the fragment through the anonymous click
    // handlers.
    doCollectView.setOnClickListener(null);
    doCollectView = null;
    doLikeView.setOnClickListener(null);
    doLikeView = null;
    rlCommentView.setOnClickListener(null);
    rlCommentView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    goEditCommentView.setOnClickListener(null);
    goEditCommentView = null;
    doShareView.setOnClickListener(null);
    doShareView = null;
  }
}
