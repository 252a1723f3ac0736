/*
 * Copies launch extras from the activity's Intent into its package-private fields, each under the
 * key named in that field's @Autowired annotation. String extras that are absent become null,
 * while boolean extras that are absent keep the field's current value. The one exception is the
 * news-views service, which is looked up by router path rather than read from the Intent.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.LinkNewsViews;

public class CommonWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonWebViewActivity substitute = (CommonWebViewActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    // Only url, title and content are checked, and a missing one is only logged, so the field
    // stays null and the activity still starts.
    if (null == substitute.url) {
      Log.e("ARouter::", "The field 'url' is null, in class '" + CommonWebViewActivity.class.getName() + "!");
    }
    substitute.title = substitute.getIntent().getStringExtra("title");
    if (null == substitute.title) {
      Log.e("ARouter::", "The field 'title' is null, in class '" + CommonWebViewActivity.class.getName() + "!");
    }
    substitute.content = substitute.getIntent().getStringExtra("content");
    if (null == substitute.content) {
      Log.e("ARouter::", "The field 'content' is null, in class '" + CommonWebViewActivity.class.getName() + "!");
    }
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.userAgent = substitute.getIntent().getStringExtra("userAgent");
    substitute.source = substitute.getIntent().getStringExtra("source");
    // The extra key "picture" fills the field pic, so callers must use "picture" and not "pic".
    substitute.pic = substitute.getIntent().getStringExtra("picture");
    // The field itself is the default here, so an absent key leaves it unchanged (false on a fresh
    // instance).
    substitute.unHide = substitute.getIntent().getBooleanExtra("unhide", substitute.unHide);
    substitute.isQuKan = substitute.getIntent().getBooleanExtra("qu_kan", substitute.isQuKan);
    substitute.toolbarStatus = substitute.getIntent().getBooleanExtra("toolbar_status", substitute.toolbarStatus);
    // This value does not come from the Intent; it is whatever object the router returns for this
    // path, cast to LinkNewsViews.
    substitute.linkNewsViews = (LinkNewsViews) ARouter.getInstance().build("/common_page/service/news_views").navigation();
    substitute.gsChannelId = substitute.getIntent().getStringExtra("gs_channel_id");
    substitute.gsChannelName = substitute.getIntent().getStringExtra("gs_channel_name");
    // The key "gs_report_state" fills skipReport, and the activity forwards it to the fragment
    // under that same key.
    substitute.skipReport = substitute.getIntent().getBooleanExtra("gs_report_state", substitute.skipReport);
    substitute.only_newblue_report_state = substitute.getIntent().getBooleanExtra("only_newblue_report_state", substitute.only_newblue_report_state);
    substitute.gsPageType = substitute.getIntent().getStringExtra("gs_page_type");
  }
}
