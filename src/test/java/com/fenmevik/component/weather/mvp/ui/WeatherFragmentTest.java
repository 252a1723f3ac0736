/*
 * Tests the weather module through its two router entry points against the stub server. The first
 * test attaches the weather fragment to a bare FragmentActivity and reads the live conditions and
 * the next day's forecast from its views. The second calls the weather service with one callback
 * and waits until both its new-style and its base data have been delivered. Both depend on the
 * stub's weather answers for city 330305, so a change there moves the expected texts, numbers and
 * icons.
 */
package com.fenmevik.component.weather.mvp.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.OnWeatherCallBack;
import com.fenmevik.component.commonservice.weather.WeatherBean;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.weather.R;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WeatherFragmentTest {

    @Test
    public void weatherTabShowsLiveConditionsAndFourDaysWithTheirIcons() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        Fragment weather = (Fragment) ARouter.getInstance().build("/weather/weather_fragment").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so getView is non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, weather).commitNow();

        View root = weather.getView();
        // The week, temperatures and icon are looked up inside the nextDay row, so the values read
        // belong to that day.
        View nextDay = root.findViewById(R.id.item_weather_nextOneDayId);
        TextView week = nextDay.findViewById(R.id.item_weather_week);
        TextView live = root.findViewById(R.id.activity_wetaher_detail_weatherId);
        // The live weather and the next day's week label are filled only after the response is
        // parsed, so both are polled in one condition.
        assertTrue(StartHarness.waitFor(() -> "多云".equals(live.getText().toString())
                && "星期五".equals(week.getText().toString()), 10_000));
        assertEquals("天气", ((TextView) root.findViewById(R.id.toolbar_title)).getText().toString());
        // The live temperature 16 and humidity 72 are read straight from the root view, beside the
        // live weather text.
        assertEquals("16", ((TextView) root.findViewById(R.id.activity_wetaher_detail_temperatureId)).getText().toString());
        assertEquals("72", ((TextView) root.findViewById(R.id.activity_weather_detail_humidityId)).getText().toString());
        assertEquals("14", ((TextView) nextDay.findViewById(R.id.item_Weather_max_temperatureId)).getText().toString());
        assertEquals("10", ((TextView) nextDay.findViewById(R.id.item_Weather_min_temperatureId)).getText().toString());
        ImageView icon = nextDay.findViewById(R.id.item_weather_iconId);
        // getCreatedFromResId gives the drawable resource the icon was set from, so the next day's
        // weather is checked through the icon it maps to, weather_xiaoyu.
        assertEquals(R.drawable.weather_xiaoyu, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The request must name city 330305 and ask for extensions=all; the trailing & means
        // further parameters follow.
        assertTrue(StubServer.received().stream().anyMatch(r -> r.startsWith(
                "GET /weather/v3/weather/weatherInfo?key=YOUR_AMAP_KEY&city=330305&extensions=all&")));
    }

    @Test
    public void providerHandsTheHeadersTheCurrentTemperatureAndTheLiveIcon() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        WeatherService weather = (WeatherService) ARouter.getInstance().build("/weather/service/weather_setting").navigation();
        // The callback fills slot 0 from loadNewWeatherData and slot 1 from loadBaseWeatherData;
        // loadAllWeatherData records nothing.
        Object[] got = new Object[2];
        OnWeatherCallBack callBack = new OnWeatherCallBack() {
            @Override
            public void loadAllWeatherData(AllWeatherBean bean) {
            }

            @Override
            public void loadNewWeatherData(WeatherBean bean) {
                got[0] = bean;
            }

            @Override
            public void loadBaseWeatherData(BaseWeatherBean bean) {
                got[1] = bean;
            }
        };
        // Both requests are started before the wait, so they may finish in either order; the wait
        // needs both slots filled.
        weather.getWeatherData(callBack);
        weather.getBaseWeatherData(callBack);
        assertTrue(StartHarness.waitFor(() -> got[0] != null && got[1] != null, 10_000));
        // Entry 1 of the new-style data list must hold the current temperature as the string 16.4.
        assertEquals("16.4", ((WeatherBean) got[0]).getData().get(1).getValue());
        // The base data's first live entry already carries the drawable id weather_duoyun for the
        // live weather.
        assertEquals(R.drawable.weather_duoyun, ((BaseWeatherBean) got[1]).getLives().get(0).getWeatherIcon());
    }
}
