/*
 * Fills a ServiceSerachActivity's autowired fields: it casts the target, reads the "id" int extra
 * from the launching Intent into fatherId, and resolves the dispatch-page service through ARouter
 * by its route path.
 */
package com.fenmevik.component.newstwo.mvp.service.serach;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class ServiceSerachActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ServiceSerachActivity substitute = (ServiceSerachActivity)target;
    // If the Intent has no "id" extra, the field keeps its current value, so an unset fatherId
    // stays 0.
    substitute.fatherId = substitute.getIntent().getIntExtra("id", substitute.fatherId);
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
