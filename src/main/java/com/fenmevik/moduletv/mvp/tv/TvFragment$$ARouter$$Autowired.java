/*
 * Copies three route arguments from TvFragment's arguments bundle into its name, gsPageType and
 * skipReport fields, and TvFragment.initData runs it through ARouter.inject. A missing key gives a
 * null string or false, and a null bundle throws NullPointerException.
 */
package com.fenmevik.moduletv.mvp.tv;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TvFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TvFragment substitute = (TvFragment)target;
    substitute.name = substitute.getArguments().getString("name");
    substitute.gsPageType = substitute.getArguments().getString("gs_page_type");
    substitute.skipReport = substitute.getArguments().getBoolean("gs_report_state");
  }
}
