/*
 * Fills WalletActivity's title from the launching intent each time inject is called.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WalletActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WalletActivity substitute = (WalletActivity)target;
    // getStringExtra gives null when the intent carries no "title" extra, and WalletActivity then
    // shows its default title.
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
