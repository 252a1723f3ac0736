/*
 * Fills ActivityItemHolder's dispatch service field through ARouter. inject casts its argument to
 * that holder and looks up the service by route path, so it must receive an ActivityItemHolder.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class ActivityItemHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActivityItemHolder substitute = (ActivityItemHolder)target;
    // The lookup result is cast, so anything other than a DispatchCommonPageService at this path
    // fails here.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
