/*
 * Fills the dispatch service field of a NewMatrixGridListHolder through ARouter, using the path
 * that the field's Autowired annotation names, so that the grid's item clicks have a service to
 * pass their item to.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class NewMatrixGridListHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a NewMatrixGridListHolder, or this cast throws.
    NewMatrixGridListHolder substitute = (NewMatrixGridListHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
