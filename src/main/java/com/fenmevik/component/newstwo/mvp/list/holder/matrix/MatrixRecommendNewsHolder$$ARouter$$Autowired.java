/*
 * Fills the two service fields of a MatrixRecommendNewsHolder by looking each one up through
 * ARouter, under the same path that the field's Autowired annotation names. inject must run on the
 * holder before either service is used, because setData's click handlers call both.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.matrix.MatrixSubscribeService;

public class MatrixRecommendNewsHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a MatrixRecommendNewsHolder.
    MatrixRecommendNewsHolder substitute = (MatrixRecommendNewsHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    substitute.matrixSubscribeService = (MatrixSubscribeService) ARouter.getInstance().build("/news_two/service/matrix_subscribe").navigation();
  }
}
