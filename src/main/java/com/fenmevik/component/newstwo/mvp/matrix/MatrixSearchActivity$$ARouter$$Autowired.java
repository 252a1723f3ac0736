/*
 * Copies the launching Intent's "id", "type" and "subs_id" extras into the matching
 * MatrixSearchActivity fields when ARouter injects that activity.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MatrixSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatrixSearchActivity substitute = (MatrixSearchActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    // When the "type" extra is absent the field keeps its current value, which is 0 for an unset
    // int, and initData then closes the screen.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.subsId = substitute.getIntent().getStringExtra("subs_id");
  }
}
