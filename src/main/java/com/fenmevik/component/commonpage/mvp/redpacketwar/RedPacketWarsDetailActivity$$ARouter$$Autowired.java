/*
 * Copies the launch intent's string extras into RedPacketWarsDetailActivity when the activity
 * calls ARouter.getInstance().inject(this): "key_str1" goes to amount and "id" goes to redId.
 */
package com.fenmevik.component.commonpage.mvp.redpacketwar;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RedPacketWarsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RedPacketWarsDetailActivity substitute = (RedPacketWarsDetailActivity)target;
    // An absent extra leaves the field null.
    substitute.amount = substitute.getIntent().getStringExtra("key_str1");
    substitute.redId = substitute.getIntent().getStringExtra("id");
  }
}
