/*
 * Fills the ExpressJobHolder dispatch service field when ARouter injection runs. inject casts the
 * target and assigns the service built from the dispatch page route.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.express;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class ExpressJobHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExpressJobHolder substitute = (ExpressJobHolder)target;
    // inject throws ClassCastException for any target that is not an ExpressJobHolder. The
    // navigation result is cast to DispatchCommonPageService.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
