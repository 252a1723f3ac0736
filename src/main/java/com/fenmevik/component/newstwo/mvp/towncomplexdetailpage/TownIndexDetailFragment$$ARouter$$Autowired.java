/*
 * Fills a TownIndexDetailFragment from its arguments bundle and the router. type, id and name come
 * from string arguments with the same keys. dispatchNewsDetailService comes from the dispatch_page
 * service route.
 */
package com.fenmevik.component.newstwo.mvp.towncomplexdetailpage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

/**
 * Injector run by ARouter.inject for TownIndexDetailFragment: copies the route's arguments and the routed services into its
 * fields.
 */
public class TownIndexDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TownIndexDetailFragment substitute = (TownIndexDetailFragment)target;
    // getArguments() is null for a fragment created without a bundle, and then this throws
    // NullPointerException. A missing key only yields null.
    substitute.type = substitute.getArguments().getString("type");
    substitute.id = substitute.getArguments().getString("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
