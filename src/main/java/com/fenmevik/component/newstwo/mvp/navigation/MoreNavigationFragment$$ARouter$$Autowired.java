/*
 * Fills the route-injected fields of a MoreNavigationFragment: the weather service is looked up by
 * its route path, and the type string is read from the fragment's arguments.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.weather.WeatherService;

public class MoreNavigationFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MoreNavigationFragment substitute = (MoreNavigationFragment)target;
    // requestData checks this field for null before using it.
    substitute.weatherService = (com.fenmevik.component.commonservice.weather.WeatherService) ARouter.getInstance().build("/weather/service/weather_setting").navigation();
    // The fragment needs an arguments bundle, and the value is null when the bundle has no "type"
    // key.
    substitute.type = substitute.getArguments().getString("type");
  }
}
