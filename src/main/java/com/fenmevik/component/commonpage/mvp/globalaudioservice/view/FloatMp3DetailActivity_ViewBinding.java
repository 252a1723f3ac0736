/*
 * Binds FloatMp3DetailActivity's view fields by id from a root view and wires the play icon and
 * hide button to its onClick; unbind releases all of it. The one-argument constructor uses the
 * activity window's decor view as the root. A missing view, or one of the wrong type, makes the
 * Utils lookups throw in the constructor. unbind may run only once.
 */
package com.fenmevik.component.commonpage.mvp.globalaudioservice.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class FloatMp3DetailActivity_ViewBinding implements Unbinder {
  private FloatMp3DetailActivity target;

  /**
   * Kept so that unbind can remove the click listeners. The hide button has no field in the
   * activity, so mp3DetailHideView is its only reference here.
   */
  private View mp3DetailPlayIconView;

  private View mp3DetailHideView;

  @UiThread
  public FloatMp3DetailActivity_ViewBinding(FloatMp3DetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FloatMp3DetailActivity_ViewBinding(final FloatMp3DetailActivity target, View source) {
    this.target = target;

    View view;
    target.mp3_detail_title = Utils.findRequiredViewAsType(source, R.id.mp3_detail_title, "field 'mp3_detail_title'", TextView.class);
    target.mp3_detail_pic = Utils.findRequiredViewAsType(source, R.id.mp3_detail_pic, "field 'mp3_detail_pic'", ImageView.class);
    target.mp3_detail_bgImg = Utils.findRequiredViewAsType(source, R.id.mp3_detail_bgImg, "field 'mp3_detail_bgImg'", ImageView.class);
    target.mp3_detail_bgImg_cover = Utils.findRequiredViewAsType(source, R.id.mp3_detail_bgImg_cover, "field 'mp3_detail_bgImg_cover'", ImageView.class);
    target.seek_time_current_position = Utils.findRequiredViewAsType(source, R.id.seek_time_current_position, "field 'seek_time_current_position'", TextView.class);
    target.seek_time_duration = Utils.findRequiredViewAsType(source, R.id.seek_time_duration, "field 'seek_time_duration'", TextView.class);
    target.seek_bar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seek_bar'", SeekBar.class);
    // The play icon is looked up once as a plain View, so the same reference can take a click
    // listener and be cast into the ImageView field.
    view = Utils.findRequiredView(source, R.id.mp3_detail_play_icon, "field 'mp3_detail_play_icon' and method 'onClick'");
    target.mp3_detail_play_icon = Utils.castView(view, R.id.mp3_detail_play_icon, "field 'mp3_detail_play_icon'", ImageView.class);
    mp3DetailPlayIconView = view;
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, then
    // forwards to onClick, which tells the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.seek_bar_root = Utils.findRequiredViewAsType(source, R.id.seek_bar_root, "field 'seek_bar_root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mp3_detail_hide, "method 'onClick'");
    mp3DetailHideView = view;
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
    FloatMp3DetailActivity target = this.target;
    // Clearing target first makes a second call find null and throw, so unbinding happens once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mp3_detail_title = null;
    target.mp3_detail_pic = null;
    target.mp3_detail_bgImg = null;
    target.mp3_detail_bgImg_cover = null;
    target.seek_time_current_position = null;
    target.seek_time_duration = null;
    target.seek_bar = null;
    target.mp3_detail_play_icon = null;
    target.seek_bar_root = null;

    // Listeners are cleared as well as fields, so the views no longer hold callbacks into the
    // activity.
    mp3DetailPlayIconView.setOnClickListener(null);
    mp3DetailPlayIconView = null;
    mp3DetailHideView.setOnClickListener(null);
    mp3DetailHideView = null;
  }
}
