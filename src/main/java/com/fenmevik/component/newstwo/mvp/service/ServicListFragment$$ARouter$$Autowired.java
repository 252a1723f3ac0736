/*
 * Fills a ServicListFragment's injected fields when ARouter injects it: the child list comes from
 * the fragment's arguments under the key "data", and the dispatch service is looked up by its
 * route path.
 */
package com.fenmevik.component.newstwo.mvp.service;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

import java.util.ArrayList;

public class ServicListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ServicListFragment substitute = (ServicListFragment)target;
    // Requires the fragment's arguments bundle to be set, and the cast assumes the stored
    // Serializable is an ArrayList of ChildDTO.
    substitute.childDTOList = (ArrayList<com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean2.DataGovaffair.ChildDTO>)substitute.getArguments().getSerializable("data");
    substitute.dispatchNewsDetailService = (DispatchCommonPageService)ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
