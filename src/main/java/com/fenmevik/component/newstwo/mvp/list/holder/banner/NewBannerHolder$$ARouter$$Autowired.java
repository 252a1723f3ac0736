/*
 * Puts the dispatch service into a NewBannerHolder. inject looks up the ARouter service at route
 * "/common_page/service/dispatch_page" and stores it in the holder's dispatchNewsDetailService
 * field.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class NewBannerHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewBannerHolder substitute = (NewBannerHolder)target;
    // The target must be a NewBannerHolder, or the cast above throws ClassCastException. The route
    // must resolve to a DispatchCommonPageService for this cast to succeed.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
