/*
 * Copies NewsNavigationFragment's routed values out of its arguments Bundle into its fields, and
 * looks up the page-dispatch service through ARouter by route path. inject runs when the fragment
 * calls ARouter.getInstance().inject(this), so the arguments must already be attached by then.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class NewsNavigationFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsNavigationFragment substitute = (NewsNavigationFragment)target;
    // getArguments() must be non-null here. Missing keys fall back to Bundle defaults: null for
    // type, false for hide_popup and status, and 0 for position and id.
    substitute.type = substitute.getArguments().getString("type");
    substitute.hide_popup = substitute.getArguments().getBoolean("hide_popup");
    substitute.position = substitute.getArguments().getInt("position");
    substitute.status = substitute.getArguments().getBoolean("status_bar_status");
    substitute.id = substitute.getArguments().getInt("id");
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
