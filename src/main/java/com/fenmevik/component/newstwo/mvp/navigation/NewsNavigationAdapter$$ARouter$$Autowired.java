/*
 * Sets NewsNavigationAdapter's pointService from its ARouter route when inject is called with that
 * adapter. Before that call the field is null.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class NewsNavigationAdapter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object object) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsNavigationAdapter substitute = (NewsNavigationAdapter)object;
    // A route that resolves to anything other than a PointService makes this cast throw.
    substitute.pointService = (PointService)ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
