/*
 * Copies the url, title and type string extras of the launching intent into LogoutActivity's
 * fields when ARouter injects it.
 */
package com.fenmevik.component.mine.mvp.logout;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LogoutActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LogoutActivity substitute = (LogoutActivity)target;
    // getStringExtra returns null for a missing extra, so each of the three fields may be null
    // afterwards.
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
