/*
 * Declares the Retrofit endpoints for weather data; each method takes a complete URL through @Url,
 * so no path is fixed in the annotations and the target is chosen per call.
 */
package com.fenmevik.component.weather.mvp.net;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.WeatherBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface WeatherDataService {

    /**
     * The map is written as the POST body by whatever converter the Retrofit instance is built
     * with.
     */
    @POST()
    Observable<BaseEntity<WeatherBean>> getWeatherData(@Url String url, @Body Map<String,Object> body);

    @GET()
    Observable<AllWeatherBean> getAllWeatherData(@Url String url);

    @GET()
    Observable<BaseWeatherBean> getBaseWeatherData(@Url String url);
}
