/*
 * Fills BannerHolderTitleOutside's dispatch service field by looking up the ARouter path
 * "/common_page/service/dispatch_page" and casting the result.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class BannerHolderTitleOutside$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a BannerHolderTitleOutside, or the cast throws a ClassCastException. The
    // field it writes is package-private, which is why this class sits in the same package.
    BannerHolderTitleOutside substitute = (BannerHolderTitleOutside)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
