/*
 * Fills WithDrawAffirmActivity's route arguments from the intent that launched it: type and id as
 * strings, amount as a double.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WithDrawAffirmActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithDrawAffirmActivity substitute = (WithDrawAffirmActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.id = substitute.getIntent().getStringExtra("id");
    // When "key_str1" is missing, the field keeps its current value, which is 0.0 on a fresh
    // activity; a missing type or id gives null.
    substitute.amount = substitute.getIntent().getDoubleExtra("key_str1", substitute.amount);
  }
}
