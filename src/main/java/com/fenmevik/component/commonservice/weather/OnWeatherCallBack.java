/*
 * Receives weather results, with one method for each weather bean type.
 */
package com.fenmevik.component.commonservice.weather;

public interface OnWeatherCallBack {
    void loadAllWeatherData(AllWeatherBean allWeatherBean);
    void loadBaseWeatherData(BaseWeatherBean baseWeatherBean);
    void loadNewWeatherData(WeatherBean weatherBean);
}
