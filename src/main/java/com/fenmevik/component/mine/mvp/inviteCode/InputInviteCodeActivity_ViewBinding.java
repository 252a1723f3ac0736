/*
 * Connects InputInviteCodeActivity's annotated fields to views in its layout and forwards
 * confirm-button clicks to its onClick. The constructor looks up each required view by id and
 * casts it to the field's type. unbind clears the fields and the listener again, and it may run
 * only once.
 */
package com.fenmevik.component.mine.mvp.inviteCode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class InputInviteCodeActivity_ViewBinding implements Unbinder {
  private InputInviteCodeActivity target;

  private View inputInviteCodeSureView;

  @UiThread
  public InputInviteCodeActivity_ViewBinding(InputInviteCodeActivity target) {
    // With only an activity given, its window's decor view is the root that is searched for the
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputInviteCodeActivity_ViewBinding(final InputInviteCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.input_invite_code_et = Utils.findRequiredViewAsType(source, R.id.input_invite_code_et, "field 'input_invite_code_et'", EditText.class);
    // The confirm view is both a field and a click source, so it is found once, cast for the
    // field, and kept in inputInviteCodeSureView so that unbind can reach it.
    view = Utils.findRequiredView(source, R.id.input_invite_code_sure, "field 'input_invite_code_sure' and method 'onClick'");
    target.input_invite_code_sure = Utils.castView(view, R.id.input_invite_code_sure, "field 'input_invite_code_sure'", TextView.class);
    inputInviteCodeSureView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap results in a single onClick call.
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
    InputInviteCodeActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.input_invite_code_et = null;
    target.input_invite_code_sure = null;

    // Removing the listener stops the view from holding the activity through the click callback.
    inputInviteCodeSureView.setOnClickListener(null);
    inputInviteCodeSureView = null;
  }
}
