/*
 * When the router injects StepLinkWebFragment, fills its mUrl from the fragment's "url" argument.
 */
package com.fenmevik.component.commonpage.mvp.shopping;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StepLinkWebFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StepLinkWebFragment substitute = (StepLinkWebFragment)target;
    // Arguments must be set first, or getArguments() is null and this throws; a missing key leaves
    // mUrl null.
    substitute.mUrl = substitute.getArguments().getString("url");
  }
}
