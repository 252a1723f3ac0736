/*
 * Fills a BroadcastDetailActivity's routed fields from the intent it was launched with, when
 * ARouter injects it.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BroadcastDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BroadcastDetailActivity substitute = (BroadcastDetailActivity)target;
    // With no "id" extra the field keeps its current value, which is 0 on a new activity; title
    // has no such fallback and becomes null when absent.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
