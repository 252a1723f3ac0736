/*
 * Fills a VodListFragment's id, name, type and source from its arguments bundle, then looks up the
 * common-page dispatch service by its ARouter path.
 */
package com.fenmevik.component.newstwo.mvp.list.vodlist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class VodListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VodListFragment substitute = (VodListFragment)target;
    // Missing keys give 0 for id and null for the strings, and the arguments bundle itself must be
    // non-null or these calls throw.
    substitute.id = substitute.getArguments().getInt("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
    substitute.source = substitute.getArguments().getString("source");
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
