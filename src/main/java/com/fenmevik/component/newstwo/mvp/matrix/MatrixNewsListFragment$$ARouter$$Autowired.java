/*
 * Copies the id and name arguments into MatrixNewsListFragment when ARouter injects it.
 * getArguments() must be non-null, as it is when the fragment is built from its ARouter route with
 * string extras. Unlike the activity's injector, it logs nothing when id is missing.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MatrixNewsListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatrixNewsListFragment substitute = (MatrixNewsListFragment)target;
    substitute.id = substitute.getArguments().getString("id");
    substitute.name = substitute.getArguments().getString("name");
  }
}
