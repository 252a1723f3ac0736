/*
 * Fills LoginSecondActivity's routed fields from the launching Intent and by route lookup. Boolean
 * and int extras pass the field's current value as the default, so a missing extra leaves the
 * field untouched, while the three service fields are fetched by their route paths.
 */
package com.fenmevik.component.mine.mvp.login.secondpage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.commonservice.point.PointService;

public class LoginSecondActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a LoginSecondActivity, otherwise the cast throws ClassCastException.
    LoginSecondActivity substitute = (LoginSecondActivity)target;
    substitute.showSy = substitute.getIntent().getBooleanExtra("key_str2", substitute.showSy);
    substitute.loginRegistrationMerge = substitute.getIntent().getBooleanExtra("key_str1", substitute.loginRegistrationMerge);
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    // A string extra has no default here, so a missing type becomes null.
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.page_key = substitute.getIntent().getIntExtra("page_key", substitute.page_key);
    substitute.mineService = (MineService) ARouter.getInstance().build("/mine/service/auto_login").navigation();
  }
}
