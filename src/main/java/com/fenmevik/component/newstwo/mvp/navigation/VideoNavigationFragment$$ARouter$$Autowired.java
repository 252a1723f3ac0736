/*
 * ARouter field injector for VideoNavigationFragment: it copies the route's type argument into the
 * fragment and looks up the weather service by its route path.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.weather.WeatherService;

public class VideoNavigationFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoNavigationFragment substitute = (VideoNavigationFragment)target;
    // getArguments must be non-null here or this throws; a missing type key leaves type null.
    substitute.type = substitute.getArguments().getString("type");
    substitute.weatherService = (WeatherService)ARouter.getInstance().build("/weather/service/weather_setting").navigation();
  }
}
