/*
 * Connects FloatMp3View to the views of its inflated layout for ButterKnife: the constructor finds
 * each view by id, stores the cast views in the target's fields and routes clicks on the play,
 * close, show and info views to target.onClick; unbind clears those fields and listeners.
 */
package com.fenmevik.component.commonpage.mvp.globalaudioservice.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class FloatMp3View_ViewBinding implements Unbinder {
  private FloatMp3View target;

  private View view2131428110;

  private View view2131428107;

  private View view2131428112;

  private View view2131428109;

  @UiThread
  public FloatMp3View_ViewBinding(FloatMp3View target) {
    // Uses the target as its own lookup root, since FloatMp3View inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public FloatMp3View_ViewBinding(final FloatMp3View target, View source) {
    this.target = target;

    View view;
    // Required lookups fail when a view is absent or of another type, and the quoted text names
    // the field in that error.
    target.window_mp3_title = Utils.findRequiredViewAsType(source, R.id.window_mp3_title, "field 'window_mp3_title'", MarqueeTextview.class);
    target.window_mp3_duration = Utils.findRequiredViewAsType(source, R.id.window_mp3_duration, "field 'window_mp3_duration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.window_mp3_play, "field 'window_mp3_play' and method 'onClick'");
    target.window_mp3_play = Utils.castView(view, R.id.window_mp3_play, "field 'window_mp3_play'", ImageView.class);
    view2131428110 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks across bound views until the main
    // thread has processed the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.window_mp3_close, "field 'window_mp3_close' and method 'onClick'");
    target.window_mp3_close = Utils.castView(view, R.id.window_mp3_close, "field 'window_mp3_close'", ImageView.class);
    view2131428107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.window_mp3_root = Utils.findRequiredViewAsType(source, R.id.window_mp3_root, "field 'window_mp3_root'", RelativeLayout.class);
    target.window_mp3_wrap = Utils.findRequiredViewAsType(source, R.id.window_mp3_wrap, "field 'window_mp3_wrap'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.window_mp3_show, "field 'window_mp3_show' and method 'onClick'");
    target.window_mp3_show = Utils.castView(view, R.id.window_mp3_show, "field 'window_mp3_show'", ImageView.class);
    view2131428112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The info view gets only a click listener and no field, so onClick tells it apart by id
    // alone.
    view = Utils.findRequiredView(source, R.id.window_mp3_info, "method 'onClick'");
    view2131428109 = view;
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
    FloatMp3View target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.window_mp3_title = null;
    target.window_mp3_duration = null;
    target.window_mp3_play = null;
    target.window_mp3_close = null;
    target.window_mp3_root = null;
    target.window_mp3_wrap = null;
    target.window_mp3_show = null;

    // The four stored views hold each clickable view so their listeners can still be removed after
    // the fields are nulled; window_mp3_info has no field at all.
    view2131428110.setOnClickListener(null);
    view2131428110 = null;
    view2131428107.setOnClickListener(null);
    view2131428107 = null;
    view2131428112.setOnClickListener(null);
    view2131428112 = null;
    view2131428109.setOnClickListener(null);
    view2131428109 = null;
  }
}
