/*
 * When ARouter injects an IntroFragment, copies the id, title and content strings from the
 * fragment's arguments bundle into its fields.
 */
package com.fenmevik.component.matrix.mvp.matrixdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntroFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IntroFragment substitute = (IntroFragment)target;
    // getArguments must be non-null at this point. A key that is absent from the bundle leaves its
    // field null.
    substitute.ID = substitute.getArguments().getString("id");
    substitute.title = substitute.getArguments().getString("title");
    substitute.content = substitute.getArguments().getString("content");
  }
}
