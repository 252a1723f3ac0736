/*
 * Fills the fragment's route-injected field: inject casts the target to FactSubmitTwoFragment and
 * sets pointService to the object ARouter returns for the "/mine/PointServiceSetting" route.
 */
package com.fenmevik.component.fact.mvp2.submitFact;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class FactSubmitTwoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up again on every inject call and kept in this object.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FactSubmitTwoFragment substitute = (FactSubmitTwoFragment)target;
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
