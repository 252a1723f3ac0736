/*
 * Binds AdvertFragment's two views from its root view and sends clicks on both to
 * AdvertFragment.onClick through a debouncing listener, which drops rapid repeat clicks. The views
 * are kept so unbind can detach their listeners. unbind clears the fragment's view fields and can
 * run only once.
 */
package com.fenmevik.component.app.mvp.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldazo.kaihua.R;

public class AdvertFragment_ViewBinding implements Unbinder {
  private AdvertFragment target;

  private View ivCoverView;

  private View tvCountDownView;

  @UiThread
  public AdvertFragment_ViewBinding(final AdvertFragment target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and method if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'iv_cover' and method 'onClick'");
    target.iv_cover = Utils.castView(view, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    ivCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'tv_count_down' and method 'onClick'");
    target.tv_count_down = Utils.castView(view, R.id.tv_count_down, "field 'tv_count_down'", TextView.class);
    tvCountDownView = view;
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
    AdvertFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cover = null;
    target.tv_count_down = null;

    // Detaching the listeners stops the views from holding a reference to the fragment.
    ivCoverView.setOnClickListener(null);
    ivCoverView = null;
    tvCountDownView.setOnClickListener(null);
    tvCountDownView = null;
  }
}
