/*
 * Copies the route extras "title", "id" and "type" from the launching Intent into a
 * SubjectNewsListActivity when ARouter injection runs, after first looking up the
 * SerializationService.
 */
package com.fenmevik.component.newstwo.mvp.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubjectNewsListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubjectNewsListActivity substitute = (SubjectNewsListActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    // Falls back to the field's current value, so a missing "id" extra leaves id unchanged.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
