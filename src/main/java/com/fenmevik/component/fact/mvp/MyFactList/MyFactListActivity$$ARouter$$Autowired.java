/*
 * When ARouter injects a MyFactListActivity, copies the launching intent's "title" string extra
 * into its title field, which is left null if the extra is absent.
 */
package com.fenmevik.component.fact.mvp.MyFactList;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyFactListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Throws ClassCastException for any other target type.
    MyFactListActivity substitute = (MyFactListActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
