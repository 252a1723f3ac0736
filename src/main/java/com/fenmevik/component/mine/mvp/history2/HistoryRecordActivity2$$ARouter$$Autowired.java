/*
 * Fills the activity's route-injected fields. inject looks up the serialization service, then
 * resolves the news-views service by its route path and stores it in linkNewsViews, which the
 * activity needs before any data call.
 */
package com.fenmevik.component.mine.mvp.history2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.LinkNewsViews;

public class HistoryRecordActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HistoryRecordActivity2 substitute = (HistoryRecordActivity2)target;
    // The route path matches the @Autowired name on the field, so changing one without the other
    // leaves linkNewsViews null.
    substitute.linkNewsViews = (LinkNewsViews) ARouter.getInstance().build("/common_page/service/news_views").navigation();
  }
}
