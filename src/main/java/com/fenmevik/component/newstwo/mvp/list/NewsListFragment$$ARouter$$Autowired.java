/*
 * When ARouter injects a NewsListFragment, inject copies values from its arguments Bundle into its
 * fields. getArguments must be non-null, or the first read throws. A missing key leaves the
 * Bundle's default: 0 for ints, null for strings and false for booleans.
 */
package com.fenmevik.component.newstwo.mvp.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsListFragment substitute = (NewsListFragment)target;
    // Read as an int, so the caller must pass "id" with withInt; a value stored as a string is not
    // returned and id stays 0.
    substitute.id = substitute.getArguments().getInt("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
    substitute.categoryTownId = substitute.getArguments().getString("category_town_id");
    substitute.gsPageType = substitute.getArguments().getString("gs_page_type");
    // The argument "gs_report_state" fills the gsSkipState field.
    substitute.gsSkipState = substitute.getArguments().getBoolean("gs_report_state");
    substitute.gsChannelId = substitute.getArguments().getString("gs_channel_id");
    substitute.gsChannelName = substitute.getArguments().getString("gs_channel_name");
    substitute.only_newblue_report_state = substitute.getArguments().getBoolean("only_newblue_report_state");
  }
}
