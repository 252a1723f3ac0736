/*
 * Fills the autowired fields of LiveContentFragmentWeek from its arguments bundle under the keys
 * type, name, gs_page_type and gs_report_state. The fragment triggers it through
 * ARouter.getInstance().inject(this) in initData.
 */
package com.fenmevik.moduletv.mvp.liveContent;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveContentFragmentWeek$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveContentFragmentWeek substitute = (LiveContentFragmentWeek)target;
    // getArguments() must be non-null here. A missing string key leaves that field null, and a
    // missing gs_report_state leaves skipReport false.
    substitute.mType = substitute.getArguments().getString("type");
    substitute.name = substitute.getArguments().getString("name");
    substitute.gsPageType = substitute.getArguments().getString("gs_page_type");
    substitute.skipReport = substitute.getArguments().getBoolean("gs_report_state");
  }
}
