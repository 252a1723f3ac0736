/*
 * Fills a PingHuHaoFragment's routed fields from its arguments Bundle: inject casts the target and
 * copies id, name, type and data by key.
 */
package com.fenmevik.component.newstwo.mvp.list.pinghuhao;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PingHuHaoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PingHuHaoFragment substitute = (PingHuHaoFragment)target;
    // A missing "id" key gives 0, and a missing string key below gives null.
    substitute.id = substitute.getArguments().getInt("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
    substitute.data = substitute.getArguments().getString("data");
  }
}
