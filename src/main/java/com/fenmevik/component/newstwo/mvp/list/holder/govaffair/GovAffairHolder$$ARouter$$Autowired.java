/*
 * Injects GovAffairHolder's dispatchNewsDetailService. inject casts its target argument to
 * GovAffairHolder and assigns the ARouter navigation result for
 * /common_page/service/dispatch_page, cast to DispatchCommonPageService.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.govaffair;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class GovAffairHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any other object type throws ClassCastException at this cast.
    GovAffairHolder substitute = (GovAffairHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
