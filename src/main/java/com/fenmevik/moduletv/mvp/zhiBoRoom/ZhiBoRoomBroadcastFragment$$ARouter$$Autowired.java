/*
 * Fills ZhiBoRoomBroadcastFragment's pointService when ARouter injects the fragment.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class ZhiBoRoomBroadcastFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ZhiBoRoomBroadcastFragment substitute = (ZhiBoRoomBroadcastFragment)target;
    // Resolves the service by the route path /mine/PointServiceSetting and casts it; the cast
    // throws if that route yields another type, and a null result is assigned as is.
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
