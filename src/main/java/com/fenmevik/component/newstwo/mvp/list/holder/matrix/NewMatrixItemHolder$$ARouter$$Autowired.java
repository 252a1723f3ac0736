/*
 * Fills a NewMatrixItemHolder's subscribe-service field when inject is called. It looks up,
 * through ARouter, the object registered at the matrix subscribe route and casts it to
 * MatrixSubscribeService.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.matrix.MatrixSubscribeService;

public class NewMatrixItemHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewMatrixItemHolder substitute = (NewMatrixItemHolder)target;
    // A target of any other type fails the cast above, and this route string must match the one in
    // the field's Autowired annotation.
    substitute.matrixSubscribeService = (MatrixSubscribeService) ARouter.getInstance().build("/news_two/service/matrix_subscribe").navigation();
  }
}
