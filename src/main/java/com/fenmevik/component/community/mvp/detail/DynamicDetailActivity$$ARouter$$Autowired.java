/*
 * Copies the "id" and "comment_id" intent extras into DynamicDetailActivity's fields. Each field
 * keeps its current value as the default when its extra is absent. The activity triggers this
 * through ARouter.inject in setupActivityComponent.
 */
package com.fenmevik.component.community.mvp.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DynamicDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DynamicDetailActivity substitute = (DynamicDetailActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    // When no comment_id extra is passed, commentID stays at its initializer of -1. getData reads
    // that value as "no comment to target".
    substitute.commentID = substitute.getIntent().getIntExtra("comment_id", substitute.commentID);
  }
}
