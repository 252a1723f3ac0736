/*
 * Fills the routed service field of QingTianVideoItemHolder. inject casts the target to that
 * holder, so any other type throws ClassCastException, then looks up the service registered at the
 * dispatch-page path through ARouter.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.qingtianvideo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class QingTianVideoItemHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QingTianVideoItemHolder substitute = (QingTianVideoItemHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
