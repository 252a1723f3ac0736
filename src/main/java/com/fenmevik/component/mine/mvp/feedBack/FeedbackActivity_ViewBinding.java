/*
 * Binds FeedbackActivity's annotated fields to views found under a root view and routes clicks on
 * the submit view to onViewClicked. The one-argument constructor uses the window's decor view as
 * that root. unbind clears the fields and the click listener and may be called only once.
 */
package com.fenmevik.component.mine.mvp.feedBack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;
  /**
   * Kept so unbind can remove the click listener installed on the submit view.
   */
  private View viewSource;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tvTitle'", TextView.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", AppCompatEditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", AppCompatTextView.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", AppCompatEditText.class);
    target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tvDevice'", AppCompatTextView.class);
    target.tvSystem = Utils.findRequiredViewAsType(source, R.id.tv_system, "field 'tvSystem'", AppCompatTextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", AppCompatTextView.class);
    target.tvNetType = Utils.findRequiredViewAsType(source, R.id.tv_net_type, "field 'tvNetType'", AppCompatTextView.class);
    // The submit view is looked up once and reused for both the field cast and the click listener;
    // the description string names both uses in any lookup error.
    viewSource = Utils.findRequiredView(source, R.id.tv_submit_feedback, "field 'tvSubmitFeedback' and method 'onViewClicked'");
    target.tvSubmitFeedback = Utils.castView(viewSource, R.id.tv_submit_feedback, "field 'tvSubmitFeedback'", AppCompatTextView.class);
    // DebouncingOnClickListener drops further clicks until its pending re-enable has run, so a
    // fast double tap sends one feedback request rather than two.
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // Calling unbind twice throws, since the first call already nulled target.
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.etFeedback = null;
    target.tvCount = null;
    target.etContact = null;
    target.tvDevice = null;
    target.tvSystem = null;
    target.tvVersion = null;
    target.tvNetType = null;
    target.tvSubmitFeedback = null;

    // Removing the listener releases the anonymous listener's reference to the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
