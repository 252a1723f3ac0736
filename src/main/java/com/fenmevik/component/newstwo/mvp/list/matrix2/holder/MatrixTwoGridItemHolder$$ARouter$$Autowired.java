/*
 * Injector that ARouter runs for a MatrixTwoGridItemHolder: inject casts the target and fills its
 * dispatch service field by navigating to that service's route path, so the holder's click handler
 * has a service to pass on.
 */
package com.fenmevik.component.newstwo.mvp.list.matrix2.holder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class MatrixTwoGridItemHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatrixTwoGridItemHolder substitute = (MatrixTwoGridItemHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
