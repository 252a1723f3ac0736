/*
 * Copies the intent extras title, name and id into MatrixNewsListActivity when ARouter injects it.
 * A missing extra leaves its field null. Only id, the field marked required, logs an error when
 * absent.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MatrixNewsListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatrixNewsListActivity substitute = (MatrixNewsListActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.id = substitute.getIntent().getStringExtra("id");
    // A missing id is only logged, not thrown, so the activity carries on with a null id.
    if (substitute.id == null) {
      Log.e("ARouter::", "The field 'id' is null, in class '" + MatrixNewsListActivity.class.getName() + "!");
    }
  }
}
