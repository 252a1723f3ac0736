/*
 * Fills MenuSubFragment's id and its four mode flags from the fragment's arguments bundle whenever
 * ARouter.inject is called on it.
 */
package com.fenmevik.component.newstwo.mvp.menusub;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MenuSubFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MenuSubFragment substitute = (MenuSubFragment)target;
    // getArguments() is dereferenced directly, so the fragment must be created with an arguments
    // bundle. Boolean keys missing from that bundle read as false.
    substitute.id = substitute.getArguments().getString("id");
    substitute.townMode = substitute.getArguments().getBoolean("townMode");
    substitute.tvMode = substitute.getArguments().getBoolean("tv_mode");
    substitute.lookTvMode = substitute.getArguments().getBoolean("look_tv_mode");
    substitute.statusVisible = substitute.getArguments().getBoolean("statusvisible");
  }
}
