/*
 * Fills MenuSubActivity's id field from the "id" string extra of its launching intent whenever
 * ARouter.inject is called on that activity.
 */
package com.fenmevik.component.newstwo.mvp.menusub;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MenuSubActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MenuSubActivity substitute = (MenuSubActivity)target;
    // If the intent carries no "id" extra, id is left null.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
