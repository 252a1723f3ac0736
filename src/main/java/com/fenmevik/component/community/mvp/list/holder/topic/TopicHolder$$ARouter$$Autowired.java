/*
 * Injection helper for TopicHolder: given a holder, it asks the router for the service registered
 * at the dynamic-skip path and stores it in the holder's service field, which item taps in
 * TopicHolder later call to open topic pages.
 */
package com.fenmevik.component.community.mvp.list.holder.topic;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DynamicSkipService;

public class TopicHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast is unchecked, so passing anything but a TopicHolder throws ClassCastException.
    TopicHolder substitute = (TopicHolder)target;
    substitute.service = (com.fenmevik.component.commonservice.commonpage.DynamicSkipService) ARouter.getInstance().build("/community/service/dynamic_skip").navigation();
  }
}
