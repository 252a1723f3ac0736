/*
 * Gives AboutUsActivityByKaiHua a PushService at injection time by navigating ARouter to the
 * push-setting path and casting the result; the cast throws ClassCastException if that route
 * yields another type.
 */
package com.fenmevik.component.mine.mvp.aboutUs;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.push.PushService;

public class AboutUsActivityByKaiHua$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AboutUsActivityByKaiHua substitute = (AboutUsActivityByKaiHua)target;
    substitute.pushService = (PushService) ARouter.getInstance().build("/push/service/push_setting").navigation();
  }
}
