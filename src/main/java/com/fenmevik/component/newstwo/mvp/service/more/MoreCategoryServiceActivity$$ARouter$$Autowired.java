/*
 * Copies the id and position intent extras into MoreCategoryServiceActivity's fatherId and
 * selectId. Each field's current value serves as the default, so a missing extra leaves it
 * unchanged, for example 0 when never set.
 */
package com.fenmevik.component.newstwo.mvp.service.more;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MoreCategoryServiceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MoreCategoryServiceActivity substitute = (MoreCategoryServiceActivity)target;
    substitute.fatherId = substitute.getIntent().getIntExtra("id", substitute.fatherId);
    substitute.selectId = substitute.getIntent().getIntExtra("position", substitute.selectId);
  }
}
