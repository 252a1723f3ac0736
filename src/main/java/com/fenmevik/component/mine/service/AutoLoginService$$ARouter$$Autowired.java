/*
 * Fills the two routed service fields of an AutoLoginService. It builds each route path with
 * ARouter, navigates it and casts the result to PushService or PointService. AutoLoginService.init
 * reaches this through ARouter's inject.
 */
package com.fenmevik.component.mine.service;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.commonservice.push.PushService;

public class AutoLoginService$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is given any other object.
    AutoLoginService substitute = (AutoLoginService)target;
    substitute.pushService = (PushService) ARouter.getInstance().build("/push/service/push_setting").navigation();
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
