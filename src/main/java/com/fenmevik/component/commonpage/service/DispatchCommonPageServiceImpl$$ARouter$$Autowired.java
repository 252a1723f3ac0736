/*
 * Fills the linkNewsViews field of a DispatchCommonPageServiceImpl with whatever ARouter resolves
 * for the route "/common_page/service/news_views" when inject is called on that object.
 */
package com.fenmevik.component.commonpage.service;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.LinkNewsViews;

public class DispatchCommonPageServiceImpl$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is a DispatchCommonPageServiceImpl; any other object throws
    // ClassCastException here.
    DispatchCommonPageServiceImpl substitute = (DispatchCommonPageServiceImpl)target;
    // The path string has to match the route the news-views service is registered under, and the
    // result must be a LinkNewsViews or the cast fails.
    substitute.linkNewsViews = (LinkNewsViews) ARouter.getInstance().build("/common_page/service/news_views").navigation();
  }
}
