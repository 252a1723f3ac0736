/*
 * Defines the contract between the weather screen and its model: the model returns RxJava
 * Observables for each weather request, and the view receives the parsed beans through two load
 * callbacks.
 */
package com.fenmevik.component.weather.mvp.contract;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.WeatherBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface WeatherContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();

        void loadAllWeatherData(AllWeatherBean bean);

        void loadBaseWeatherData(BaseWeatherBean bean);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<AllWeatherBean> getAllWeatherData(String url);

        Observable<BaseWeatherBean> getBaseWeatherData(String url);

        /**
         * Unlike the two GET-style requests, this one takes a map, which the model implementation
         * passes on as the request body, and wraps its result in BaseEntity.
         */
        Observable<BaseEntity<WeatherBean>> getWeatherData(String url, Map<String, Object> base);
    }
}
