/*
 * When ARouter injects a NewsListActivity, inject copies its intent string extras into the
 * matching fields. The keys "title", "category_town_id", "share_url", "gs_channel_id" and
 * "gs_channel_name" are copied silently. The required keys "id", "picture" and "type" are also
 * copied, but a missing one only writes an error log and leaves the field null, so the activity
 * still starts.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsListActivity substitute = (NewsListActivity)target;
    // Each key is read with getStringExtra, which yields null when the extra is absent, so every
    // field can end up null.
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.id = substitute.getIntent().getStringExtra("id");
    if (substitute.id == null) {
      Log.e("ARouter::", "The field 'id' is null, in class '" + NewsListActivity.class.getName() + "!");
    }
    // The extra is named "picture" but it fills the imageUrl field.
    substitute.imageUrl = substitute.getIntent().getStringExtra("picture");
    if (substitute.imageUrl == null) {
      Log.e("ARouter::", "The field 'imageUrl' is null, in class '" + NewsListActivity.class.getName() + "!");
    }
    substitute.type = substitute.getIntent().getStringExtra("type");
    if (substitute.type == null) {
      Log.e("ARouter::", "The field 'type' is null, in class '" + NewsListActivity.class.getName() + "!");
    }
    substitute.categoryTownId = substitute.getIntent().getStringExtra("category_town_id");
    substitute.shareUrl = substitute.getIntent().getStringExtra("share_url");
    substitute.gsChannelId = substitute.getIntent().getStringExtra("gs_channel_id");
    substitute.gsChannelName = substitute.getIntent().getStringExtra("gs_channel_name");
  }
}
