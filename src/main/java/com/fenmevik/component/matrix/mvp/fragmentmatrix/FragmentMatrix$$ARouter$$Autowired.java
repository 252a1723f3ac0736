/*
 * When ARouter injects the fragment, copies the string argument "id" from its arguments into its
 * id field; because it calls getArguments() directly, arguments must be set before injection.
 */
package com.fenmevik.component.matrix.mvp.fragmentmatrix;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FragmentMatrix$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FragmentMatrix substitute = (FragmentMatrix)target;
    substitute.id = substitute.getArguments().getString("id");
  }
}
