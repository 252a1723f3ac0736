/*
 * Fills JsInterface2.goverAffairLoginService by asking ARouter to navigate to the service path
 * "/mine/service/gover_affair_login". JsInterface2's constructors start this through
 * ARouter.getInstance().inject(this). If no service is registered at that path, the field can stay
 * null.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.mine.GoverAffairLoginService;

public class JsInterface2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JsInterface2 substitute = (JsInterface2)target;
    substitute.goverAffairLoginService = (GoverAffairLoginService) ARouter.getInstance().build("/mine/service/gover_affair_login").navigation();
  }
}
