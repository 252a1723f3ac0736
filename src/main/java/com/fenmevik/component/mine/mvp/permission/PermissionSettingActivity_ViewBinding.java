/*
 * Connects PermissionSettingActivity to its layout. It assigns the title and four status views to
 * the activity's fields and attaches a click listener to each of the four row views, each
 * forwarding to onViewClicked. The row views are kept in fields so unbind can detach their
 * listeners; unbind clears everything and may run only once.
 */
package com.fenmevik.component.mine.mvp.permission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class PermissionSettingActivity_ViewBinding implements Unbinder {
  private PermissionSettingActivity target;

  /**
   * One field per clickable row, held only so unbind can remove that row's listener.
   */
  private View view2131428054;

  private View view2131428043;

  private View view2131428041;

  private View view2131428055;

  @UiThread
  public PermissionSettingActivity_ViewBinding(PermissionSettingActivity target) {
    // With no explicit root, lookups search the whole window decor view, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionSettingActivity_ViewBinding(final PermissionSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws at once with the field name in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tvTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location_status, "field 'tvLocation'", AppCompatTextView.class);
    target.tvCamera = Utils.findRequiredViewAsType(source, R.id.tv_camera_status, "field 'tvCamera'", AppCompatTextView.class);
    target.tvAlbum = Utils.findRequiredViewAsType(source, R.id.tv_album_status, "field 'tvAlbum'", AppCompatTextView.class);
    target.tvMicrophone = Utils.findRequiredViewAsType(source, R.id.tv_microphone_status, "field 'tvMicrophone'", AppCompatTextView.class);
    // Row views are fetched untyped because only setOnClickListener is needed on them.
    view = Utils.findRequiredView(source, R.id.rl_location, "method 'onViewClicked'");
    view2131428054 = view;
    // Debouncing ignores taps that arrive before the previous click has been handled, so a fast
    // double tap does not launch the settings page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped row, whose id onViewClicked checks against the four row ids.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_camera, "method 'onViewClicked'");
    view2131428043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_album, "method 'onViewClicked'");
    view2131428041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_microphone, "method 'onViewClicked'");
    view2131428055 = view;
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
    PermissionSettingActivity target = this.target;
    // The target reference marks whether bindings exist; clearing it before anything else makes a
    // repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvLocation = null;
    target.tvCamera = null;
    target.tvAlbum = null;
    target.tvMicrophone = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the activity
    // is no longer reachable through these views.
    view2131428054.setOnClickListener(null);
    view2131428054 = null;
    view2131428043.setOnClickListener(null);
    view2131428043 = null;
    view2131428041.setOnClickListener(null);
    view2131428041 = null;
    view2131428055.setOnClickListener(null);
    view2131428055 = null;
  }
}
