/*
 * Fills HistoryRecordListHolder's @Autowired service field through ARouter. inject casts the
 * target and asks the router for the provider registered at the dispatch-page path.
 */
package com.fenmevik.component.mine.mvp.history2.adapter.hodler;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class HistoryRecordListHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a HistoryRecordListHolder, or the cast throws ClassCastException.
    HistoryRecordListHolder substitute = (HistoryRecordListHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
