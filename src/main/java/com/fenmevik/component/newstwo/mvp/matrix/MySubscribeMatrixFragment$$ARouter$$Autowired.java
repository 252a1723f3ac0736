/*
 * Fills the fragment's fields from its arguments Bundle and looks up the page-dispatch service by
 * route path.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class MySubscribeMatrixFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MySubscribeMatrixFragment substitute = (MySubscribeMatrixFragment)target;
    // getArguments() must be non-null here, or this first read throws a NullPointerException.
    substitute.title = substitute.getArguments().getString("title");
    substitute.name = substitute.getArguments().getString("name");
    substitute.id = substitute.getArguments().getString("id");
    // Alias the behavior when field be inject, String : id.
    if (null == substitute.id) {
      Log.e("ARouter::", "The field 'id' is null, in class '" + MySubscribeMatrixFragment.class.getName() + "!");
    }
    // Resolves the service through ARouter's route table by path and casts it; the fragment passes
    // it to NewsUtil when an item is clicked.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
