/*
 * Fills the Autowired field of a RecommendList2NHolder through ARouter: inject looks up the object
 * routed at the dispatch page path and casts it to DispatchCommonPageService. The object passed to
 * inject must be a RecommendList2NHolder, or the cast throws ClassCastException.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.recommend2n;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class RecommendList2NHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecommendList2NHolder substitute = (RecommendList2NHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
