package com.fenmevik.component.newstwo.mvp.towncomplexdetailpage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Injector run by ARouter.inject for TownIndexDetailActivity: copies the route's extras and the routed services into its
 * fields.
 */
public class TownIndexDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TownIndexDetailActivity substitute = (TownIndexDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
