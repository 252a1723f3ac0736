/*
 * Binds WeatherFragment's annotated fields to views found under a source view and wires the back
 * button to the fragment's onClick; unbind reverses both. The constructor must run against the
 * inflated layout before any bound field is used. After unbind the fragment holds none of these
 * views.
 */
package com.fenmevik.component.weather.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.weather.R;

public class WeatherFragment_ViewBinding implements Unbinder {
  private WeatherFragment target;

  /**
   * Kept so that unbind can remove the click listener set in the constructor.
   */
  private View toolbarBackView;

  @UiThread
  public WeatherFragment_ViewBinding(final WeatherFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name if the id is missing or the view
    // has the wrong type, so a layout mismatch shows up at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.weatherTextView = Utils.findRequiredViewAsType(source, R.id.activity_wetaher_detail_weatherId, "field 'weatherTextView'", TextView.class);
    target.temperatureTextView = Utils.findRequiredViewAsType(source, R.id.activity_wetaher_detail_temperatureId, "field 'temperatureTextView'", TextView.class);
    target.winPowerTextView = Utils.findRequiredViewAsType(source, R.id.activity_weather_detail_windpowerId, "field 'winPowerTextView'", TextView.class);
    target.winDirectionTextView = Utils.findRequiredViewAsType(source, R.id.activity_weather_detail_winddirectionId, "field 'winDirectionTextView'", TextView.class);
    target.humidityTextView = Utils.findRequiredViewAsType(source, R.id.activity_weather_detail_humidityId, "field 'humidityTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.activity_weather_detail_timed, "field 'timeTextView'", TextView.class);
    target.activity_wetaher_city = Utils.findRequiredViewAsType(source, R.id.activity_wetaher_city, "field 'activity_wetaher_city'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding the click to the
    // fragment's onClick.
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
    WeatherFragment target = this.target;
    // Because target is cleared right after this check, a second call to unbind throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.weatherTextView = null;
    target.temperatureTextView = null;
    target.winPowerTextView = null;
    target.winDirectionTextView = null;
    target.humidityTextView = null;
    target.timeTextView = null;
    target.activity_wetaher_city = null;

    // Removing the listener drops its reference to the fragment, since the anonymous listener
    // captures target.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
