/*
 * Injector that copies a MultiLayer3NewsListFragment's launch arguments into its fields, one
 * Bundle key per field.
 */
package com.fenmevik.component.newstwo.mvp.list.multilayer3;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MultiLayer3NewsListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MultiLayer3NewsListFragment substitute = (MultiLayer3NewsListFragment)target;
    // Missing keys fall back to Bundle defaults: 0 for getInt, null for getString and false for
    // getBoolean, so an empty argument Bundle leaves id at 0 and the strings null.
    substitute.id = substitute.getArguments().getInt("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
    substitute.gsPageType = substitute.getArguments().getString("gs_page_type");
    // The key gs_report_state lands in the field gsSkipState.
    substitute.gsSkipState = substitute.getArguments().getBoolean("gs_report_state");
    substitute.gsChannelId = substitute.getArguments().getString("gs_channel_id");
    substitute.gsChannelName = substitute.getArguments().getString("gs_channel_name");
    substitute.only_newblue_report_state = substitute.getArguments().getBoolean("only_newblue_report_state");
  }
}
