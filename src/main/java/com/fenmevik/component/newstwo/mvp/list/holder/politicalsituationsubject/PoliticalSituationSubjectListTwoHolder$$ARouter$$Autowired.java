/*
 * Fills PoliticalSituationSubjectListTwoHolder.dispatchNewsDetailService through ARouter; this is
 * the service its item clicks hand each item to. A holder must pass through inject before a click
 * arrives.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class PoliticalSituationSubjectListTwoHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object object) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PoliticalSituationSubjectListTwoHolder substitute = (PoliticalSituationSubjectListTwoHolder)object;
    // navigation() on the built route returns the provider object, which is cast to
    // DispatchCommonPageService.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService)ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
