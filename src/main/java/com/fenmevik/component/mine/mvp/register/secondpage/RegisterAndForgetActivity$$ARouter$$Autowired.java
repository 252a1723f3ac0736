/*
 * Fills the @Autowired fields of RegisterAndForgetActivity when ARouter injection runs. The
 * point-tracking service is looked up by its route path, and FLAG is read from the launching
 * intent's "IntentType" extra.
 */
package com.fenmevik.component.mine.mvp.register.secondpage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class RegisterAndForgetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterAndForgetActivity substitute = (RegisterAndForgetActivity)target;
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
    // The field's current value serves as the default. A missing extra therefore leaves FLAG at 0,
    // which matches neither REGISTER nor UPDATE_PASSWORD.
    substitute.FLAG = substitute.getIntent().getIntExtra("IntentType", substitute.FLAG);
  }
}
