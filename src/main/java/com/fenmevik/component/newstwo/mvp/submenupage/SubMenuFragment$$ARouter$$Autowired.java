/*
 * Copies the routing arguments "id" and "data" from a SubMenuFragment's argument Bundle into the
 * fields of the same names whenever ARouter injection runs on that fragment.
 */
package com.fenmevik.component.newstwo.mvp.submenupage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubMenuFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubMenuFragment substitute = (SubMenuFragment)target;
    // getArguments() must not be null here, or this line throws; a missing "id" key reads as 0 and
    // a missing "data" key reads as null.
    substitute.id = substitute.getArguments().getInt("id");
    substitute.data = substitute.getArguments().getString("data");
  }
}
