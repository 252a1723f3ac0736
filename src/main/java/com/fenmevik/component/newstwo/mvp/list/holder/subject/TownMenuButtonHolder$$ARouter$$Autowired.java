/*
 * Fills the Autowired field of TownMenuButtonHolder. inject casts the target and sets
 * dispatchNewsDetailService to whatever ARouter resolves at /common_page/service/dispatch_page.
 * Until inject runs on a holder, that field stays null.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.subject;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class TownMenuButtonHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TownMenuButtonHolder substitute = (TownMenuButtonHolder)target;
    // The cast throws ClassCastException if the object registered at that path is not a
    // DispatchCommonPageService.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
