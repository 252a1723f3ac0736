/*
 * Copies the routing arguments from CommonWebViewFragment's argument Bundle into its fields of the
 * same key, and looks up the two service fields by route path instead. ARouter.inject, called from
 * CommonWebViewFragment.setupFragmentComponent, runs this, so the fields are set before initData
 * and loadWebview read them. getArguments() must be non-null at that point.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.LinkNewsViews;
import com.fenmevik.component.commonservice.point.PointService;

public class CommonWebViewFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonWebViewFragment substitute = (CommonWebViewFragment)target;
    substitute.pic = substitute.getArguments().getString("picture");
    substitute.url = substitute.getArguments().getString("url");
    // Only url, title and content are checked, matching their required flag. A missing one is
    // logged and the field stays null; nothing stops the fragment from going on.
    if (null == substitute.url) {
      Log.e("ARouter::", "The field 'url' is null, in class '" + CommonWebViewFragment.class.getName() + "!");
    }
    substitute.title = substitute.getArguments().getString("title");
    if (null == substitute.title) {
      Log.e("ARouter::", "The field 'title' is null, in class '" + CommonWebViewFragment.class.getName() + "!");
    }
    substitute.content = substitute.getArguments().getString("content");
    if (null == substitute.content) {
      Log.e("ARouter::", "The field 'content' is null, in class '" + CommonWebViewFragment.class.getName() + "!");
    }
    substitute.id = substitute.getArguments().getString("id");
    substitute.type = substitute.getArguments().getString("type");
    substitute.userAgent = substitute.getArguments().getString("userAgent");
    substitute.source = substitute.getArguments().getString("source");
    // Missing boolean keys read as false and missing int keys read as 0, per the Bundle getters. A
    // 0 gs_report_delay leaves the fragment's inherited eventDelay unchanged.
    substitute.unHide = substitute.getArguments().getBoolean("unhide");
    substitute.menuText = substitute.getArguments().getString("menu_text");
    substitute.gsChannelId = substitute.getArguments().getString("gs_channel_id");
    substitute.gsChannelName = substitute.getArguments().getString("gs_channel_name");
    substitute.gsPageType = substitute.getArguments().getString("gs_page_type");
    substitute.skipReport = substitute.getArguments().getBoolean("gs_report_state");
    substitute.only_newblue_report_state = substitute.getArguments().getBoolean("only_newblue_report_state");
    substitute.gsReportDelay = substitute.getArguments().getInt("gs_report_delay");
    // The services come from route lookups, not from the Bundle. The casts assume those routes
    // provide LinkNewsViews and PointService. CommonWebViewFragment checks pointService for null
    // before it tracks.
    substitute.linkNewsViews = (LinkNewsViews) ARouter.getInstance().build("/common_page/service/news_views").navigation();
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
    substitute.webHeadMode = substitute.getArguments().getInt("web_head_mode");
  }
}
