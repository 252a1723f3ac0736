/*
 * Copies the launching Intent's extras into AskPolityActivity's route fields when ARouter
 * injection runs, so the activity reads its parameters as plain fields. A missing string extra
 * sets its field to null. The int and boolean fields instead keep their current value as the
 * default.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AskPolityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AskPolityActivity substitute = (AskPolityActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.title = substitute.getIntent().getStringExtra("title");
    // The "picture" extra is stored in the field named pic.
    substitute.pic = substitute.getIntent().getStringExtra("picture");
    substitute.webHeadMode = substitute.getIntent().getIntExtra("web_head_mode", substitute.webHeadMode);
    substitute.gsChannelId = substitute.getIntent().getStringExtra("gs_channel_id");
    substitute.gsChannelName = substitute.getIntent().getStringExtra("gs_channel_name");
    // The "gs_report_state" extra lands in skipReport, defaulting to false unless the field was
    // already set.
    substitute.skipReport = substitute.getIntent().getBooleanExtra("gs_report_state", substitute.skipReport);
    substitute.only_newblue_report_state = substitute.getIntent().getBooleanExtra("only_newblue_report_state", substitute.only_newblue_report_state);
    substitute.gsPageType = substitute.getIntent().getStringExtra("gs_page_type");
  }
}
