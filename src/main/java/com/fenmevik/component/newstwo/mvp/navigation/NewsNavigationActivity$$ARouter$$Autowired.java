/*
 * Copies the "title" and "id" intent extras into a NewsNavigationActivity; the cast throws
 * ClassCastException for any other target.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsNavigationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
      serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsNavigationActivity substitute = (NewsNavigationActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    // The field's current value is the fallback, so an absent id extra leaves id unchanged (0 on a
    // fresh activity).
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
