/*
 * Each inject call asks ARouter for the service at /common_page/service/dispatch_page and stores
 * it in OldMicromatrixListItemHolder's dispatchNewsDetailService. A later call replaces the field
 * with a new lookup.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

/**
 * Injector run by ARouter.inject for OldMicromatrixListItemHolder: copies the routed services into its
 * fields.
 */
public class OldMicromatrixListItemHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed any other kind of object.
    OldMicromatrixListItemHolder substitute = (OldMicromatrixListItemHolder)target;
    // A route whose result is not a DispatchCommonPageService fails on this cast.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
