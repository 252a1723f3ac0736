/*
 * Copies the "position" argument into a DegradeFragment's field when ARouter injects it.
 */
package com.fenmevik.component.commonsdk.interceptor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills DegradeFragment's "position"; a fragment opened without arguments keeps 0.
 */
public class DegradeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DegradeFragment substitute = (DegradeFragment)target;
    // A fragment without arguments keeps the field as it was.
    if (substitute.getArguments() != null) {
      // The field's current value is the fallback, so a missing key changes nothing.
      substitute.position = substitute.getArguments().getInt("position", substitute.position);
    }
  }
}
