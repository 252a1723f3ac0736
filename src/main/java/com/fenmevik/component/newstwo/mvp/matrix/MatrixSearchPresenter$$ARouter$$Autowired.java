/*
 * Sets MatrixSearchPresenter's matrixSubscribeService to the provider that ARouter finds at
 * "/news_two/service/matrix_subscribe". The presenter's constructor triggers this by calling
 * ARouter.inject.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.matrix.MatrixSubscribeService;

public class MatrixSearchPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatrixSearchPresenter substitute = (MatrixSearchPresenter)target;
    // townSubscribe calls through this field, so it must be injected before any subscribe click.
    substitute.matrixSubscribeService = (MatrixSubscribeService) ARouter.getInstance().build("/news_two/service/matrix_subscribe").navigation();
  }
}
