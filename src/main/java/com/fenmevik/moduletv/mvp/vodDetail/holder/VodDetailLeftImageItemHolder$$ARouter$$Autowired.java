/*
 * Fills `VodDetailLeftImageItemHolder.dispatchNewsDetailService` by looking the service up by
 * route path through ARouter.
 */
package com.fenmevik.moduletv.mvp.vodDetail.holder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class VodDetailLeftImageItemHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VodDetailLeftImageItemHolder substitute = (VodDetailLeftImageItemHolder)target;
    // The path is the same one named in the holder field's `@Autowired` annotation.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance()
        .build("/common_page/service/dispatch_page").navigation();
  }
}
