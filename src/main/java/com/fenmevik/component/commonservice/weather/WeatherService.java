/*
 * Provides three weather requests through an ARouter IProvider; each hands its result to the
 * OnWeatherCallBack passed in, which has one method per bean type.
 */
package com.fenmevik.component.commonservice.weather;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface WeatherService extends IProvider {
    void getWeatherData(OnWeatherCallBack onWeatherCallBack);
    void getAllWeatherData(OnWeatherCallBack onWeatherCallBack);
    void getBaseWeatherData(OnWeatherCallBack onWeatherCallBack);
}
