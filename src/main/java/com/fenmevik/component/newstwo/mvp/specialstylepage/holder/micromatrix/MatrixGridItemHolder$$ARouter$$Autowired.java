/*
 * Fills the dependencies of a MatrixGridItemHolder that arrives as a plain Object. inject first
 * looks up a SerializationService. It then casts the target and sets its dispatch service field to
 * the object ARouter returns for the path "/common_page/service/dispatch_page".
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class MatrixGridItemHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed any object that is not a
    // MatrixGridItemHolder.
    MatrixGridItemHolder substitute = (MatrixGridItemHolder)target;
    // The path is the same as the name in the holder's @Autowired annotation on this field;
    // navigation() returns Object, so the cast is needed to assign it.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
