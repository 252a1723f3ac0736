/*
 * Injection helper for PersonalHomePageActivity: reads the user id from the launching intent and
 * asks the router for the community user-behavior service, storing both in the activity's fields.
 */
package com.fenmevik.component.community.mvp.personalhomepage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.community.CommunityUserService;

public class PersonalHomePageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonalHomePageActivity substitute = (PersonalHomePageActivity)target;
    // The field's current value is passed as the default, so a missing user_id extra leaves userId
    // unchanged, which is 0 for a fresh activity.
    substitute.userId = substitute.getIntent().getIntExtra("user_id", substitute.userId);
    substitute.userService = (com.fenmevik.component.commonservice.community.CommunityUserService) ARouter.getInstance().build("/community/service/community_user_behavior").navigation();
  }
}
