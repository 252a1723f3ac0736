/*
 * Fills FansFollowBlackActivity's type field from the launching intent's "type" int extra; ARouter
 * runs this when the activity calls inject.
 */
package com.fenmevik.component.community.mvp.posting.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FansFollowBlackActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FansFollowBlackActivity substitute = (FansFollowBlackActivity)target;
    // The field's current value is the default, so a missing extra keeps FANS_TYPE as set before
    // injection.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
