/*
 * Fills RegisterAndUpdatePassActivity's routed field from the launching intent. It reads the int
 * extra "IntentType" into FLAG each time inject is called.
 */
package com.fenmevik.component.mine.mvp.register;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterAndUpdatePassActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterAndUpdatePassActivity substitute = (RegisterAndUpdatePassActivity)target;
    // The current FLAG is passed as the default, so an intent without "IntentType" leaves the
    // field's initial value unchanged.
    substitute.FLAG = substitute.getIntent().getIntExtra("IntentType", substitute.FLAG);
  }
}
