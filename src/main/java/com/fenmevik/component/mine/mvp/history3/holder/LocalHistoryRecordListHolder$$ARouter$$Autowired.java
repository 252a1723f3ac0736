/*
 * Fills the row-group holder's service field. inject builds a route to the dispatch-page path and
 * casts what ARouter navigation returns to DispatchCommonPageService. It must run before a row tap
 * uses that field.
 */
package com.fenmevik.component.mine.mvp.history3.holder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class LocalHistoryRecordListHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocalHistoryRecordListHolder substitute = (LocalHistoryRecordListHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
