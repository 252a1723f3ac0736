/*
 * Copies the fragment's launch arguments and a routed service into TwoColNewsListFragment's
 * fields. The fragment triggers it with ARouter.getInstance().inject(this) in onViewCreated.
 */
package com.fenmevik.component.newstwo.mvp.list.twocol;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class TwoColNewsListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    // The cast requires a TwoColNewsListFragment. Each Bundle key is read with a typed getter, so
    // a missing "id" gives 0, a missing string gives null and a missing "gs_report_state" gives
    // false.
    TwoColNewsListFragment substitute = (TwoColNewsListFragment)target;
    substitute.id = substitute.getArguments().getInt("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
    substitute.source = substitute.getArguments().getString("source");
    // The key "gs_report_state" lands in gsSkipState, a field whose name differs from its key.
    substitute.gsSkipState = substitute.getArguments().getBoolean("gs_report_state");
    substitute.gsChannelId = substitute.getArguments().getString("gs_channel_id");
    substitute.gsChannelName = substitute.getArguments().getString("gs_channel_name");
    // The service is looked up by route path and cast. The path is the same as the @Autowired name
    // on the field.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService)ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
