/*
 * Fills MoreCategoryServiceFragment from its arguments bundle. childDTOList is read from the data
 * entry and cast to a ChildDTO list, and the dispatch service is fetched from ARouter by its path.
 * getArguments() must be non-null, so the fragment has to be created with arguments.
 */
package com.fenmevik.component.newstwo.mvp.service.more;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

import java.util.ArrayList;

public class MoreCategoryServiceFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MoreCategoryServiceFragment substitute = (MoreCategoryServiceFragment)target;
    substitute.childDTOList = (ArrayList<com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean2.DataGovaffair.ChildDTO>) substitute.getArguments().getSerializable("data");
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
