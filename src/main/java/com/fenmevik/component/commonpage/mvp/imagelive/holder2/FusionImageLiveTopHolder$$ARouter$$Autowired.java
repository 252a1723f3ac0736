/*
 * Injects the like service into a FusionImageLiveTopHolder by looking it up through ARouter at the
 * route path named on the holder's field.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.NewsMediaService;

public class FusionImageLiveTopHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FusionImageLiveTopHolder substitute = (FusionImageLiveTopHolder)target;
    // This must run before the holder binds, since requestLikeData calls the service without a
    // null check.
    substitute.newsService = (NewsMediaService) ARouter.getInstance().build("/common_page/service/media_assets_like").navigation();
  }
}
