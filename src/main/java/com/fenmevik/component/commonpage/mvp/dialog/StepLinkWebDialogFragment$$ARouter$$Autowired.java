/*
 * Fills a StepLinkWebDialogFragment's url and type from its arguments bundle when ARouter injects
 * it; the fragment's onCreate triggers this, and a missing key leaves url null and type 0.
 */
package com.fenmevik.component.commonpage.mvp.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StepLinkWebDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StepLinkWebDialogFragment substitute = (StepLinkWebDialogFragment)target;
    substitute.url = substitute.getArguments().getString("url");
    substitute.type = substitute.getArguments().getInt("type");
  }
}
