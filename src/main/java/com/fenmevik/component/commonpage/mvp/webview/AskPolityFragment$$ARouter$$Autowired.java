/*
 * Copies an AskPolityFragment's route arguments into its annotated fields. inject casts the
 * target, reads each value from getArguments() by its key and assigns it. It runs when the
 * fragment calls ARouter.getInstance().inject(this). A key that is absent gives the Bundle
 * default: null for strings, 0 for ints and false for booleans.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AskPolityFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AskPolityFragment substitute = (AskPolityFragment)target;
    substitute.tabId = substitute.getArguments().getString("id");
    substitute.url = substitute.getArguments().getString("url");
    substitute.title = substitute.getArguments().getString("title");
    substitute.webHeadMode = substitute.getArguments().getInt("web_head_mode");
    substitute.position = substitute.getArguments().getInt("position");
    substitute.addHead = substitute.getArguments().getBoolean("webview_add_head");
    substitute.gsChannelId = substitute.getArguments().getString("gs_channel_id");
    substitute.gsChannelName = substitute.getArguments().getString("gs_channel_name");
    substitute.gsPageType = substitute.getArguments().getString("gs_page_type");
    substitute.gsReportDelay = substitute.getArguments().getInt("gs_report_delay");
    // The key gs_report_state fills gsSkipEvent, which initGsDataByPageType later copies to
    // reportFragmentSkipState.
    substitute.gsSkipEvent = substitute.getArguments().getBoolean("gs_report_state");
    substitute.only_newblue_report_state = substitute.getArguments().getBoolean("only_newblue_report_state");
  }
}
