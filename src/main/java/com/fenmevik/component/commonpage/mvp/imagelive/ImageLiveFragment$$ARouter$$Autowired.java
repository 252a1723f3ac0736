/*
 * Fills ImageLiveFragment's id_2 from its string argument "id" when inject is called with that
 * fragment.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImageLiveFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImageLiveFragment substitute = (ImageLiveFragment)target;
    // The target must be an ImageLiveFragment with an arguments Bundle. A missing "id" key gives
    // null.
    substitute.id_2 = substitute.getArguments().getString("id");
  }
}
