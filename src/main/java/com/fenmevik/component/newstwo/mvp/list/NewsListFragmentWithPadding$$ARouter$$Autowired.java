/*
 * When ARouter injects a NewsListFragmentWithPadding, inject copies the arguments "id", "name" and
 * "position" into the subclass's own fields. A missing key leaves 0 for the ints and null for
 * name, and getArguments must be non-null.
 */
package com.fenmevik.component.newstwo.mvp.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsListFragmentWithPadding$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsListFragmentWithPadding substitute = (NewsListFragmentWithPadding)target;
    // Uses the same "id" key as the parent's id field; the subclass later copies this value into
    // id.
    substitute.idPadding = substitute.getArguments().getInt("id");
    substitute.namePadding = substitute.getArguments().getString("name");
    substitute.position = substitute.getArguments().getInt("position");
  }
}
