/*
 * Copies the "source" and "id" ints from a ServiceFragment2's argument Bundle into its fields.
 * Bundle.getInt returns 0 for a missing key, and ServiceFragment2 reads an id of 0 as "no
 * request".
 */
package com.fenmevik.component.newstwo.mvp.service;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ServiceFragment2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ServiceFragment2 substitute = (ServiceFragment2)target;
    substitute.source = substitute.getArguments().getInt("source");
    substitute.id = substitute.getArguments().getInt("id");
  }
}
