/*
 * Fills the pointService field of a BindOauthSecondActivity with whatever the router returns for
 * the "/mine/PointServiceSetting" path, after first fetching the router's serialization service.
 */
package com.fenmevik.component.mine.mvp.bindOauthActivity.secondpage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class BindOauthSecondActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is called with any object other than a
    // BindOauthSecondActivity.
    BindOauthSecondActivity substitute = (BindOauthSecondActivity)target;
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
