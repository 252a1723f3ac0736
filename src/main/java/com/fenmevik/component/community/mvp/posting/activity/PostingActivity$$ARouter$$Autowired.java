/*
 * Copies the "id" Intent extra into PostingActivity.categoryId when ARouter injects the activity;
 * the target is cast, so it must be a PostingActivity.
 */
package com.fenmevik.component.community.mvp.posting.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PostingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostingActivity substitute = (PostingActivity)target;
    // A missing extra keeps the field's current value as the default.
    substitute.categoryId = substitute.getIntent().getIntExtra("id", substitute.categoryId);
  }
}
