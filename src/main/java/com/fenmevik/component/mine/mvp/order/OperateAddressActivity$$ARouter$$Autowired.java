/*
 * Injects ARouter parameters into OperateAddressActivity: when inject gets the activity, it copies
 * the launching intent's "data" string extra into the activity's data field, which is null if the
 * extra is absent.
 */
package com.fenmevik.component.mine.mvp.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OperateAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OperateAddressActivity substitute = (OperateAddressActivity)target;
    substitute.data = substitute.getIntent().getStringExtra("data");
  }
}
