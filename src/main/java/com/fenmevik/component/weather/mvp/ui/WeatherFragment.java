/*
 * Shows current conditions and a four-row forecast for a fixed city. Dagger injects the presenter
 * in setupFragmentComponent; when the base class calls lazyLoadData, the fragment asks the
 * presenter for both the forecast and the live report, and the results come back through
 * loadAllWeatherData and loadBaseWeatherData. Each callback checks the response code and the list
 * size before copying fields into views bound by ButterKnife. A response that fails the check
 * leaves the views as they were.
 */
package com.fenmevik.component.weather.mvp.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.weather.R;
import com.fenmevik.component.weather.mvp.contract.WeatherContract;
import com.fenmevik.component.weather.mvp.di.DaggerWeatherFragmentComponent;
import com.fenmevik.component.weather.mvp.presenter.WeatherPresenter;
import com.fenmevik.component.weather.utils.WeatherUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * Registered with ARouter under this path so the fragment can be obtained by path lookup.
 */
@Route(path = "/weather/weather_fragment")
public class WeatherFragment extends BaseLazyLoadFragment<WeatherPresenter> implements WeatherContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.activity_wetaher_detail_weatherId)
    TextView weatherTextView;
    @BindView(R.id.activity_wetaher_detail_temperatureId)
    TextView temperatureTextView;
    @BindView(R.id.activity_weather_detail_windpowerId)
    TextView winPowerTextView;
    @BindView(R.id.activity_weather_detail_winddirectionId)
    TextView winDirectionTextView;
    @BindView(R.id.activity_weather_detail_humidityId)
    TextView humidityTextView;
    @BindView(R.id.activity_weather_detail_timed)
    TextView timeTextView;
    @BindView(R.id.activity_wetaher_city)
    TextView activity_wetaher_city;


    /**
     * Row containers in forecast order; index i receives the i-th cast, so the array length (four)
     * is also the number of casts loadForecastData requires.
     */
    private int[] weatherRelativeLayoutIds = new int[]{
            R.id.item_weather_todayId,
            R.id.item_weather_nextOneDayId,
            R.id.item_weather_nextTwoDayId,
            R.id.item_weather_nextThreeDayId};


    @Override
    public void lazyLoadData() {
        // Two independent requests whose callbacks fill separate sets of views, so the order of
        // their responses does not matter.
        mPresenter.requestAllWeatherData();
        mPresenter.requestBaseWeatherData();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.weather_fragment_layout;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects mPresenter; this
        // must happen before lazyLoadData uses mPresenter.
        DaggerWeatherFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        // Title and city are fixed strings; the city label is not taken from any response.
        toolbarTitle.setText("天气");
        activity_wetaher_city.setText("洞头");
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void loadAllWeatherData(AllWeatherBean bean) {
        // Only the first forecast's casts are used; any other infocode, a null list or an empty
        // list leaves the forecast rows unchanged.
        if (bean.getInfocode().equals("10000") && bean.getForecasts() != null && bean.getForecasts().size() > 0) {
            loadForecastData(bean.getForecasts().get(0).getCasts());
        }
    }

    @Override
    public void loadBaseWeatherData(BaseWeatherBean bean) {
        // Only the first live report is shown, under the same infocode and non-empty-list check as
        // the forecast.
        if (bean.getInfocode().equals("10000") && bean.getLives() != null && bean.getLives().size() > 0) {
            loadLiveData(bean.getLives().get(0));
        }
    }

    /**
     * Copies the live report's text fields straight into the detail views, with no formatting or
     * unit handling.
     */
    private void loadLiveData(BaseWeatherBean.LivesBean livesBean) {
        weatherTextView.setText(livesBean.getWeather());
        temperatureTextView.setText(livesBean.getTemperature());
        winPowerTextView.setText(livesBean.getWindpower());
        winDirectionTextView.setText(livesBean.getWinddirection());
        humidityTextView.setText(livesBean.getHumidity());
        livesBean.getReporttime();
        // The displayed time is the device's current time with the pattern HH:mm (for example
        // 14:05), not a value read from the report.
        timeTextView.setText(WeatherUtils.date2String(System.currentTimeMillis(), "HH:mm"));
    }

    /**
     * Fills the forecast rows; does nothing unless there is exactly one cast per row.
     */
    private void loadForecastData(List<AllWeatherBean.ForecastsBean.CastsBean> bean) {
        // With three casts, 3 != 4 and no row is touched, not even the first three.
        if (bean.size() != weatherRelativeLayoutIds.length) {
            return;
        }
        for (int i = 0; i < weatherRelativeLayoutIds.length; i++) {
            AllWeatherBean.ForecastsBean.CastsBean castsBean = bean.get(i);
            // Each row holds the same four child ids, so children are found inside the row rather
            // than from the fragment root.
            RelativeLayout relativeLayout = (RelativeLayout) findViewById(weatherRelativeLayoutIds[i]);

            TextView weekTextView = (TextView) relativeLayout.findViewById(R.id.item_weather_week);
            ImageView iconImageView = (ImageView) relativeLayout.findViewById(R.id.item_weather_iconId);
            TextView minTempTextView = (TextView) relativeLayout.findViewById(R.id.item_Weather_min_temperatureId);
            TextView maxTempTextView = (TextView) relativeLayout.findViewById(R.id.item_Weather_max_temperatureId);


            // The week value is turned into display text by WeatherUtils.number2String.
            weekTextView.setText(WeatherUtils.number2String(castsBean.getWeek()));
            // -1 means no icon matches the day weather, in which case the row keeps whatever image
            // it already had.
            if (WeatherUtils.getIconByWeather(castsBean.getDayweather()) != -1) {
                iconImageView.setImageResource(WeatherUtils.getIconByWeather(castsBean.getDayweather()));
            }
            // Night temperature fills the min field and day temperature fills the max field.
            minTempTextView.setText(castsBean.getNighttemp());
            maxTempTextView.setText(castsBean.getDaytemp());
        }
    }

    /**
     * Only the back button is bound to this handler, so the id check always passes here and the
     * hosting activity is finished.
     */
    @OnClick({R.id.toolbar_back})
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_back)
            getActivity().finish();
    }
}
