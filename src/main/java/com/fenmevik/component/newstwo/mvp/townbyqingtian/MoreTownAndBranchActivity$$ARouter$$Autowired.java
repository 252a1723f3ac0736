/*
 * Fills a MoreTownAndBranchActivity from its launching intent and the router. The name and id
 * string extras go into the fields of the same names. dispatchNewsDetailService is resolved from
 * the dispatch_page service route.
 */
package com.fenmevik.component.newstwo.mvp.townbyqingtian;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

/**
 * Injector run by ARouter.inject for MoreTownAndBranchActivity: copies the route's extras and the routed services into its
 * fields.
 */
public class MoreTownAndBranchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MoreTownAndBranchActivity substitute = (MoreTownAndBranchActivity)target;
    // getStringExtra yields null for an absent extra, so name and id may be null if the activity
    // was started without them.
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
