/*
 * Fills a NewSubscribeMatrixHolder's dispatch-service field when inject is called. The object
 * registered at the common page dispatch route is fetched through ARouter and cast to
 * DispatchCommonPageService.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class NewSubscribeMatrixHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewSubscribeMatrixHolder substitute = (NewSubscribeMatrixHolder)target;
    // The holder passes this field to NewsUtil when an entry is tapped, so inject must run before
    // the first item click.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
