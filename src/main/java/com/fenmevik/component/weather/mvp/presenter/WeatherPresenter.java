/*
 * Both requests follow the same path: the model returns an observable, the work runs on the io
 * scheduler, and failures go through RetryWithDelay(3, 2), which in that library means at most
 * three retries two seconds apart. Results switch to the main thread and the subscription is bound
 * to the view's lifecycle, so it ends with the view. Before a bean reaches the view, each weather
 * text is mapped to an icon with WeatherUtils.getIconByWeather. onFail leaves the view untouched,
 * so a request that fails after its retries changes nothing on screen.
 */
package com.fenmevik.component.weather.mvp.presenter;

import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.weather.mvp.contract.WeatherContract;
import com.fenmevik.component.weather.utils.WeatherUtils;
import com.fenmevik.res.ResApi;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads the forecast and the live conditions for the weather screen, from the same endpoints as
 * WeatherServiceImpl, and hands each bean to the view with its icons filled in.
 */
@FragmentScope
public class WeatherPresenter extends BasePresenter<WeatherContract.Model, WeatherContract.View> {

    /**
     * The two URLs differ only in the extensions parameter: all is read as an AllWeatherBean with
     * forecasts, and base as a BaseWeatherBean with live entries.
     */
    private static final String ALL_WEATHER_URL = ResApi.WEATHER_DOMAIN + "v3/weather/weatherInfo?key=YOUR_AMAP_KEY&city=330305&extensions=all";
    private static final String BASE_WEATHER_URL = ResApi.WEATHER_DOMAIN + "v3/weather/weatherInfo?key=YOUR_AMAP_KEY&city=330305&extensions=base";

    @Inject
    public WeatherPresenter(WeatherContract.Model model, WeatherContract.View rootView) {
        super(model, rootView);
    }

    public void requestAllWeatherData() {
        // retryWhen comes before observeOn, so every retry subscribes again on the io scheduler
        // and only the final result moves to the main thread.
        mModel.getAllWeatherData(ALL_WEATHER_URL)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<AllWeatherBean>() {
                    @Override
                    public void onSuccess(AllWeatherBean allWeatherBean) {
                        // Only the forecasts list is null-checked, so each forecast must carry a
                        // non-null casts list.
                        if (allWeatherBean.getForecasts() != null) {
                            for (AllWeatherBean.ForecastsBean forecastsBean : allWeatherBean.getForecasts()) {
                                for (AllWeatherBean.ForecastsBean.CastsBean castsBean : forecastsBean.getCasts()) {
                                    // Only the day weather text gets an icon.
                                    castsBean.setDayweatherIcon(WeatherUtils.getIconByWeather(castsBean.getDayweather()));
                                }
                            }
                        }
                        // Runs on the main thread and is called even when forecasts is null, in
                        // which case the bean goes to the view without icons.
                        mRootView.loadAllWeatherData(allWeatherBean);
                    }

                    @Override
                    public void onFail(Throwable t) {
                    }
                });
    }

    public void requestBaseWeatherData() {
        // Same chain as the forecast request, but it reads the live conditions.
        mModel.getBaseWeatherData(BASE_WEATHER_URL)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<BaseWeatherBean>() {
                    @Override
                    public void onSuccess(BaseWeatherBean baseWeatherBean) {
                        // A null lives list skips the icon step, and the bean still reaches the
                        // view.
                        if (baseWeatherBean.getLives() != null) {
                            for (BaseWeatherBean.LivesBean livesBean : baseWeatherBean.getLives()) {
                                livesBean.setWeatherIcon(WeatherUtils.getIconByWeather(livesBean.getWeather()));
                            }
                        }
                        mRootView.loadBaseWeatherData(baseWeatherBean);
                    }

                    @Override
                    public void onFail(Throwable t) {
                    }
                });
    }
}
