/*
 * Fills the routed service field of a ClassifyHolder through ARouter. inject casts its argument to
 * ClassifyHolder, so any other object throws ClassCastException. It then asks ARouter for the
 * service registered at the dynamic skip path.
 */
package com.fenmevik.component.community.mvp.list.holder.classify;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DynamicSkipService;

public class ClassifyHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClassifyHolder substitute = (ClassifyHolder)target;
    substitute.service = (DynamicSkipService) ARouter.getInstance().build("/community/service/dynamic_skip").navigation();
  }
}
