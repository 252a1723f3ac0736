/*
 * Attaches the invite-code screen's views to the activity. The two-argument constructor looks up
 * eight views by id and stores them in the activity's fields. It then wires the copy and share
 * buttons so both call the activity's onViewClicked. unbind reverses this by nulling the fields
 * and removing both listeners, and it may run only once per binding.
 */
package com.fenmevik.component.mine.mvp.inviteCode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InviteCodeActivity_ViewBinding implements Unbinder {
  private InviteCodeActivity target;

  /**
   * Kept only so unbind can detach the copy button's listener; the activity holds no field for
   * this view, and the next field plays the same role for the share button.
   */
  private View view2131427515;

  private View view2131428147;

  @UiThread
  public InviteCodeActivity_ViewBinding(InviteCodeActivity target) {
    // Searches the whole window, so the activity's content view must already be set or every
    // required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteCodeActivity_ViewBinding(final InviteCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field when the id is missing
    // or the view has another type, so a layout change surfaces at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.inviteCode = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'inviteCode'", AppCompatTextView.class);
    target.canGetCode = Utils.findRequiredViewAsType(source, R.id.invite_get_code, "field 'canGetCode'", AppCompatTextView.class);
    target.numberOfPeople = Utils.findRequiredViewAsType(source, R.id.invite_people_number, "field 'numberOfPeople'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.copy_invite_code, "method 'onViewClicked'");
    view2131427515 = view;
    // The debouncing listener drops a click that arrives while another bound click is still
    // pending in the same main-thread frame, so a double tap runs onViewClicked once; the activity
    // tells copy from share by the passed view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_invite, "method 'onViewClicked'");
    view2131428147 = view;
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
    InviteCodeActivity target = this.target;
    // Nulling target first makes a second unbind fail loudly instead of running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.inviteCode = null;
    target.canGetCode = null;
    target.numberOfPeople = null;
    target.recyclerView = null;
    target.refresh = null;
    target.multipleStatusView = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the old
    // screen can be collected.
    view2131427515.setOnClickListener(null);
    view2131427515 = null;
    view2131428147.setOnClickListener(null);
    view2131428147 = null;
  }
}
