/*
 * Each inject call fills two of ReadPaper2Holder's fields through ARouter: pointService from
 * /mine/PointServiceSetting and dispatchNewsDetailService from /common_page/service/dispatch_page.
 * Every call looks both services up again and overwrites the fields.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.readpaper;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointService;

/**
 * Injector run by ARouter.inject for ReadPaper2Holder: copies the routed services into its
 * fields.
 */
public class ReadPaper2Holder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException before any field is set if target is not a
    // ReadPaper2Holder.
    ReadPaper2Holder substitute = (ReadPaper2Holder)target;
    // pointService is assigned before dispatchNewsDetailService, so if this cast fails, neither
    // that field nor the next one is set.
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
