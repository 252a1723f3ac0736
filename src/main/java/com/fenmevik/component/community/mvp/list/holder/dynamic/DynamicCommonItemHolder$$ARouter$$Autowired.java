/*
 * Fills both routed service fields of a DynamicCommonItemHolder through ARouter. It sets the
 * dynamic skip service and the user behaviour service, each looked up by its path.
 */
package com.fenmevik.component.community.mvp.list.holder.dynamic;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DynamicSkipService;
import com.fenmevik.component.commonservice.community.CommunityUserService;

public class DynamicCommonItemHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any target that is not a DynamicCommonItemHolder.
    DynamicCommonItemHolder substitute = (DynamicCommonItemHolder)target;
    substitute.service = (DynamicSkipService) ARouter.getInstance().build("/community/service/dynamic_skip").navigation();
    substitute.userService = (CommunityUserService) ARouter.getInstance().build("/community/service/community_user_behavior").navigation();
  }
}
