/*
 * Fills a FusionImageLiveFragment's route arguments: inject casts the target, reads its argument
 * Bundle and writes three int fields from the keys "id", "key_str1" and "content". A missing key
 * yields 0 from getInt, while a fragment with no arguments Bundle fails with a
 * NullPointerException.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FusionImageLiveFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any target that is not a FusionImageLiveFragment throws ClassCastException here.
    FusionImageLiveFragment substitute = (FusionImageLiveFragment)target;
    substitute.id = substitute.getArguments().getInt("id");
    substitute.id2 = substitute.getArguments().getInt("key_str1");
    substitute.visitCount  = substitute.getArguments().getInt("content");
  }
}
