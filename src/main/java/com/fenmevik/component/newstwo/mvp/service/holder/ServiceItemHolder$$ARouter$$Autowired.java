/*
 * Fills ServiceItemHolder's dispatch service field by asking ARouter for the provider registered
 * at the common page dispatch path. The target is cast without a check, so it must be a
 * ServiceItemHolder or a ClassCastException follows.
 */
package com.fenmevik.component.newstwo.mvp.service.holder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class ServiceItemHolder$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ServiceItemHolder substitute = (ServiceItemHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
