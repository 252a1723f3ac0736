/*
 * Fills the autowired service field of DepartmentSubjectListHolder when ARouter injects it. inject
 * casts the target and looks up the dispatch service by its route path.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.departmentsubject;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class DepartmentSubjectListHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if the target is any other type.
    DepartmentSubjectListHolder substitute = (DepartmentSubjectListHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
