/*
 * Fills GoverAffairLoginServiceImp's pointService with the object found at the route
 * "/mine/PointServiceSetting", cast to PointService.
 */
package com.fenmevik.component.mine.service;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class GoverAffairLoginServiceImp$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoverAffairLoginServiceImp substitute = (GoverAffairLoginServiceImp)target;
    // The cast throws ClassCastException if the route yields an object that is not a PointService;
    // a null result stays null.
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
