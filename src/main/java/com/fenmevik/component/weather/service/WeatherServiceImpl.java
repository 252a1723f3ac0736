/*
 * Wraps the weather model in a weather service that other modules reach through ARouter, and hands
 * each result to a caller-supplied OnWeatherCallBack. init must run first: it builds the Dagger
 * component that injects model, and every fetch method returns without doing anything while model
 * is null. Each fetch runs its request on the io scheduler, retries on error, and switches to the
 * Android main thread before calling back. Success delivers the parsed bean, with icon resource
 * ids filled in for the two forecast variants. Failure delivers null.
 */
package com.fenmevik.component.weather.service;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.OnWeatherCallBack;
import com.fenmevik.component.commonservice.weather.WeatherBean;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.weather.mvp.contract.WeatherContract;
import com.fenmevik.component.weather.mvp.di.DaggerWeatherFragmentComponent;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.weather.utils.WeatherUtils;
import com.fenmevik.res.ResApi;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Other modules look this service up through ARouter by this path, so changing it breaks their
 * lookups.
 */
@Route(path = "/weather/service/weather_setting",name = "天气服务")
public class WeatherServiceImpl implements WeatherService {

    /**
     * Stays null until init has completed the injection; each fetch method checks it first.
     */
    @Nullable
    @Inject
    WeatherContract.Model model;
    /**
     * Holds the context from init, which is used to obtain the app-wide Dagger component.
     */
    private Context mContext;

    /**
     * Must be called before any fetch method, or the injected model stays null.
     */
    @Override
    public void init(Context context) {
        mContext = context;
        //依赖注入的最后一步，将App组件引入，完成注入操作
        DaggerWeatherFragmentComponent.builder()
                .appComponent(ArmsUtils.obtainAppComponentFromContext(mContext))
                .view(new WeatherContract.View() {
                    // This View exists only to satisfy the component builder: its methods do
                    // nothing and getActivity returns null, because results go to the callback
                    // rather than to a view.
                    @Override
                    public Activity getActivity() {
                        return null;
                    }

                    @Override
                    public void showMessage(@NonNull String message) {

                    }

                    @Override
                    public void loadBaseWeatherData(BaseWeatherBean baseWeatherBean) {

                    }

                    @Override
                    public void loadAllWeatherData(AllWeatherBean allWeatherBean) {

                    }

                })
                .build()
                .inject(this);
    }

    @Override
    public void getAllWeatherData(OnWeatherCallBack onWeatherCallBack) {
        // Without injection, return early; the callback is never invoked in this case.
        if (model == null){
            return;
        }
        // Asks for the full multi-day forecast (extensions=all); results are delivered on the main
        // thread because observeOn follows the retry.
        model.getAllWeatherData(ResApi.WEATHER_DOMAIN + "v3/weather/weatherInfo?key=YOUR_AMAP_KEY&city=330305&extensions=all")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AllWeatherBean>() {
                    @Override
                    public void onSuccess(AllWeatherBean allWeatherBean) {
                        // Fills in the day-weather icon of every cast in every forecast, so
                        // callers get drawable ids alongside the text.
                        if (allWeatherBean != null){
                            if (allWeatherBean.getForecasts() != null){
                                for (AllWeatherBean.ForecastsBean forecastsBean:allWeatherBean.getForecasts()){
                                    for (AllWeatherBean.ForecastsBean.CastsBean castsBean:forecastsBean.getCasts()){
                                        castsBean.setDayweatherIcon(WeatherUtils.getIconByWeather(castsBean.getDayweather()));
                                    }
                                }
                            }
                        }
                        // The bean may be null here; callers receive whatever the observer
                        // delivered.
                        if (onWeatherCallBack != null){
                            onWeatherCallBack.loadAllWeatherData(allWeatherBean);
                        }
                    }

                    // Reached once the retries are used up; null tells the callback the request
                    // failed.
                    @Override
                    public void onFail(Throwable t){
                        if (onWeatherCallBack != null){
                            onWeatherCallBack.loadAllWeatherData(null);
                        }
                    }
                });
    }

    @Override
    public void getBaseWeatherData(OnWeatherCallBack onWeatherCallBack) {
        if (model == null){
            return;
        }
        // Same flow as getAllWeatherData, but requests current conditions only (extensions=base).
        model.getBaseWeatherData(ResApi.WEATHER_DOMAIN + "v3/weather/weatherInfo?key=YOUR_AMAP_KEY&city=330305&extensions=base")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseWeatherBean>() {
                    @Override
                    public void onSuccess(BaseWeatherBean baseWeatherBean) {
                        if (baseWeatherBean != null){
                            if (baseWeatherBean.getLives() != null){
                                for (BaseWeatherBean.LivesBean livesBean:baseWeatherBean.getLives()){
                                    // Each live entry gets its icon resolved from its weather
                                    // text; unknown text maps to the default drawable.
                                    livesBean.setWeatherIcon(WeatherUtils.getIconByWeather(livesBean.getWeather()));
                                }
                            }
                        }
                        if (onWeatherCallBack != null){
                            onWeatherCallBack.loadBaseWeatherData(baseWeatherBean);
                        }
                    }

                    @Override
                    public void onFail(Throwable t){
                        if (onWeatherCallBack != null){
                            onWeatherCallBack.loadBaseWeatherData(null);
                        }
                    }
                });
    }

    /**
     * Uses a separate endpoint and unwraps a BaseEntity envelope instead of mapping icons.
     */
    @Override
    public void getWeatherData(OnWeatherCallBack onWeatherCallBack) {
        if (model == null){
            return;
        }
        // The map holds a single area parameter, so the small initial capacity is enough.
        Map<String, Object> param = new HashMap<>(2);
        param.put("area","洞头");
        model.getWeatherData("http://weather.example/api/weather/zjweather/fetchCurrentWeather", param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<WeatherBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<WeatherBean> weatherBeanBaseEntity) {
                        // When isSuccess is false, the callback receives null.
                        if (weatherBeanBaseEntity.isSuccess()){
                            // getData may itself be null and is passed on as is.
                            WeatherBean weatherBean = weatherBeanBaseEntity.getData();
                            if (onWeatherCallBack != null){
                                onWeatherCallBack.loadNewWeatherData(weatherBean);
                            }
                        } else if (onWeatherCallBack != null){
                            onWeatherCallBack.loadNewWeatherData(null);
                        }
                    }

                    // Network or parse failure after the retries leads to the same null result as
                    // an unsuccessful envelope.
                    @Override
                    public void onFail(Throwable t){
                        if (onWeatherCallBack != null){
                            onWeatherCallBack.loadNewWeatherData(null);
                        }
                    }
                });
    }
}
