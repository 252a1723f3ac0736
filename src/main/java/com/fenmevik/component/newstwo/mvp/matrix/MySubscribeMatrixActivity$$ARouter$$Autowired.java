/*
 * Copies the route extras from the activity's launching Intent into its fields: title, name, id
 * and type as strings, and the position extra as an int into startPosition. A missing id or type
 * is only logged at error level, not rejected, so those fields stay null.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MySubscribeMatrixActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MySubscribeMatrixActivity substitute = (MySubscribeMatrixActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.id = substitute.getIntent().getStringExtra("id");
    // Alias the behavior when field be inject, String : id.
    if (null == substitute.id) {
      Log.e("ARouter::", "The field 'id' is null, in class '" + MySubscribeMatrixActivity.class.getName() + "!");
    }
    substitute.type = substitute.getIntent().getStringExtra("type");
    // Alias the behavior when field be inject, String : type.
    if (null == substitute.type) {
      Log.e("ARouter::", "The field 'type' is null, in class '" + MySubscribeMatrixActivity.class.getName() + "!");
    }
    // getIntExtra falls back to the field's current value, so with no position extra startPosition
    // keeps its initializer of 0.
    substitute.startPosition = substitute.getIntent().getIntExtra("position", substitute.startPosition);
  }
}
