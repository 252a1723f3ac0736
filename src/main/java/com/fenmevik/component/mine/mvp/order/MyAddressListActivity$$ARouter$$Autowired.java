/*
 * On injection, copies the launching intent's "type" extra into MyAddressListActivity.type.
 * Without that extra the field becomes null, which the list treats as not "link", so a row tap
 * returns no result.
 */
package com.fenmevik.component.mine.mvp.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyAddressListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyAddressListActivity substitute = (MyAddressListActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
