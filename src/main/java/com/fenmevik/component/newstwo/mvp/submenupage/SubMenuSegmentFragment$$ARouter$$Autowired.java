/*
 * Fills the id, name and data fields of a SubMenuSegmentFragment from its argument Bundle, using
 * the same keys, when ARouter injects into that fragment.
 */
package com.fenmevik.component.newstwo.mvp.submenupage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubMenuSegmentFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubMenuSegmentFragment substitute = (SubMenuSegmentFragment)target;
    // Missing keys give 0 for the int and null for the strings; a fragment with no argument Bundle
    // at all would throw here.
    substitute.id = substitute.getArguments().getInt("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.data = substitute.getArguments().getString("data");
  }
}
