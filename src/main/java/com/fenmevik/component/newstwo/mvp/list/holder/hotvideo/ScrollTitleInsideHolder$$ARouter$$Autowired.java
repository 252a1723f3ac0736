/*
 * Fills the routed field of a ScrollTitleInsideHolder through ARouter. inject looks up the service
 * registered under the same path as the holder's @Autowired annotation and stores it, so it must
 * run before the holder handles item clicks.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.hotvideo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class ScrollTitleInsideHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a ScrollTitleInsideHolder; any other object fails this cast.
    ScrollTitleInsideHolder substitute = (ScrollTitleInsideHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
