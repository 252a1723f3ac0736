/*
 * Copies three values from the fragment's argument bundle into BroadcastFragmentWeek's fields when
 * ARouter injects it, so initData can read name, page type and report flag. A missing boolean key
 * reads as false.
 */
package com.fenmevik.moduletv.mvp.broadcast;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BroadcastFragmentWeek$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BroadcastFragmentWeek substitute = (BroadcastFragmentWeek)target;
    // Each key here matches the name given in the field's @Autowired annotation, so renaming one
    // side alone leaves the field unset.
    substitute.name = substitute.getArguments().getString("name");
    substitute.gsPageType = substitute.getArguments().getString("gs_page_type");
    substitute.skipReport = substitute.getArguments().getBoolean("gs_report_state");
  }
}
