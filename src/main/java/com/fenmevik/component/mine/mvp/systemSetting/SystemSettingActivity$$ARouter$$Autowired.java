/*
 * Fills SystemSettingActivity's two service fields by looking up the provider registered at each
 * route path. Each inject call repeats both lookups and overwrites the fields.
 */
package com.fenmevik.component.mine.mvp.systemSetting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.commonservice.push.PushService;

public class SystemSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SystemSettingActivity substitute = (SystemSettingActivity)target;
    // navigation() returns an untyped object, so each result is cast to the field's service
    // interface; an object of another type would fail the cast.
    substitute.pushService = (PushService) ARouter.getInstance().build("/push/service/push_setting").navigation();
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
