/*
 * Injects ScanActivity's dispatch service. inject fetches the SerializationService, casts the
 * target to ScanActivity, and assigns the provider reached by navigating through ARouter to the
 * dispatch_page route.
 */
package com.fenmevik.component.commonpage.scan;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class ScanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScanActivity substitute = (ScanActivity)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
