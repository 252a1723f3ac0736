/*
 * Copies the "id" intent extra into a SingDetailActivity when ARouter.inject is called on it.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SingDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SingDetailActivity substitute = (SingDetailActivity)target;
    // A missing extra leaves id null, and the activity's later Integer.parseInt of it then throws.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
