/*
 * Copies routed arguments and services into a MatrixFragment when
 * MatrixFragment.setupFragmentComponent calls ARouter inject. The title, name and id strings are
 * read from the fragment's arguments bundle, and the two service fields are looked up by route
 * path. Only id is required, and a missing id is logged but not thrown, so later code still sees
 * null.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.matrix.MatrixSubscribeService;

public class MatrixFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatrixFragment substitute = (MatrixFragment)target;
    // getArguments() is dereferenced directly, so the fragment must have been given an arguments
    // bundle before injection.
    substitute.title = substitute.getArguments().getString("title");
    substitute.name = substitute.getArguments().getString("name");
    // The bundle key is "id" but the field is id_2, and the log message names the key.
    substitute.id_2 = substitute.getArguments().getString("id");
    if (null == substitute.id_2) {
      Log.e("ARouter::", "The field 'id' is null, in class '" + MatrixFragment.class.getName() + "!");
    }
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    substitute.matrixSubscribeService = (MatrixSubscribeService) ARouter.getInstance().build("/news_two/service/matrix_subscribe").navigation();
  }
}
