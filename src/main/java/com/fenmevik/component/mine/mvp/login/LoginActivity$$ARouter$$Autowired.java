/*
 * Fills LoginActivity's @Autowired fields when ARouter.getInstance().inject(activity) runs: two
 * services are looked up by route path, and two values are read from the launching intent's
 * extras.
 */
package com.fenmevik.component.mine.mvp.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointService;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();

    // Null when the intent has no "type" extra.
    substitute.type = substitute.getIntent().getStringExtra("type");

    // Passing the field as the default keeps its current value (0 unless set earlier) when
    // "page_key" is absent.
    substitute.page_key = substitute.getIntent().getIntExtra("page_key", substitute.page_key);
  }
}
