/*
 * Implements the weather model by handing each request to the Retrofit service that the injected
 * repository manager supplies. Each Observable is returned without subscribing, so the caller
 * decides threading and when the request runs. The class is fragment-scoped, so one instance is
 * shared within a fragment's component.
 */
package com.fenmevik.component.weather.mvp.model;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.WeatherBean;
import com.fenmevik.component.weather.mvp.contract.WeatherContract;
import com.fenmevik.component.weather.mvp.net.WeatherDataService;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class WeatherFragmentModel extends BaseModel implements WeatherContract.Model {

    @Inject
    public WeatherFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AllWeatherBean> getAllWeatherData(String url) {
        // The service is looked up from the repository manager on every call rather than held in a
        // field, and the full URL is passed through as given.
        return mRepositoryManager.obtainRetrofitService(WeatherDataService.class).getAllWeatherData(url);
    }

    @Override
    public Observable<BaseWeatherBean> getBaseWeatherData(String url) {
        return mRepositoryManager.obtainRetrofitService(WeatherDataService.class).getBaseWeatherData(url);
    }

    @Override
    public Observable<BaseEntity<WeatherBean>> getWeatherData(String url, Map<String, Object> base) {
        // base is forwarded unchanged and becomes the POST body of the request.
        return mRepositoryManager.obtainRetrofitService(WeatherDataService.class).getWeatherData(url, base);
    }

}
