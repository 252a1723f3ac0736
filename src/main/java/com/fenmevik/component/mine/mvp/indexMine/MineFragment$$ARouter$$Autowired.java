/*
 * Fills the ARouter-injected fields of a MineFragment. inject first looks up the serialization
 * service, then resolves two route paths to service instances and assigns them into the fragment's
 * package-visible fields.
 */
package com.fenmevik.component.mine.mvp.indexMine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.fansfollowblack.FansFollowBlackService;

public class MineFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MineFragment substitute = (MineFragment)target;
    // The route strings must match the names in the fragment's Autowired annotations. Each
    // navigation result is cast to the field's service type.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    substitute.fansFollowBlackService = (FansFollowBlackService) ARouter.getInstance().build("/community/fans_follow_black_service").navigation();
  }
}
