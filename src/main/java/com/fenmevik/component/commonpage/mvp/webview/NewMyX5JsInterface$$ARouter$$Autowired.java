/*
 * Gives NewMyX5JsInterface its two services by asking the router for the objects at two fixed
 * paths and casting them to the field types. A path registered with a different type fails with
 * ClassCastException, and each path here must match its registration.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.mine.GoverAffairLoginService;

public class NewMyX5JsInterface$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewMyX5JsInterface substitute = (NewMyX5JsInterface)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    substitute.goverAffairLoginService = (GoverAffairLoginService) ARouter.getInstance().build("/mine/service/gover_affair_login").navigation();
  }
}
