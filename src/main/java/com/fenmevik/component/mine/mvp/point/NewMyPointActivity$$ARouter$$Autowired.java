/*
 * Fills NewMyPointActivity's @Autowired service field when ARouter.getInstance().inject is called
 * on that activity, which it does in setupActivityComponent. The service is looked up by its route
 * path "/common_page/service/dispatch_page".
 */
package com.fenmevik.component.mine.mvp.point;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class NewMyPointActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewMyPointActivity substitute = (NewMyPointActivity)target;
    // The result of navigation is cast to DispatchCommonPageService, so a route resolving to
    // another type throws ClassCastException.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
