/*
 * Fills MessageActivity's type field from the "type" string extra of the intent that started it,
 * when ARouter injects the activity. A missing extra leaves type null.
 */
package com.fenmevik.component.commonpage.mvp.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageActivity substitute = (MessageActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
