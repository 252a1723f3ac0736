/*
 * Copies the id and title extras from the launching Intent into a ComplainActivity's fields when
 * ARouter injection runs for that activity.
 */
package com.fenmevik.component.commonpage.mvp.complain;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ComplainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ComplainActivity substitute = (ComplainActivity)target;
    // The field's current value is the default, so a missing extra keeps id at 0; a missing title
    // extra sets title to null.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
