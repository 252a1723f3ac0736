/*
 * Fills the ClassRoomHolder dispatch service field when ARouter injection runs. inject casts the
 * target and assigns the service found at the dispatch page route.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.classroom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class ClassRoomHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClassRoomHolder substitute = (ClassRoomHolder)target;
    // The cast makes inject throw ClassCastException for any target that is not a ClassRoomHolder.
    // The route's navigation result is cast to DispatchCommonPageService before it is stored.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
