/*
 * Copies the extras of the Intent that opened a PostersActivity into that activity's fields, keyed
 * by the names on its @Autowired annotations. PostersActivity runs it through
 * ARouter.getInstance().inject(this) in setupActivityComponent.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PostersActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostersActivity substitute = (PostersActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    // The cover field is filled from the extra keyed "picture", so callers must send the picture
    // URL under that key.
    substitute.cover = substitute.getIntent().getStringExtra("picture");
    substitute.date = substitute.getIntent().getStringExtra("date");
    substitute.source = substitute.getIntent().getStringExtra("source");
    substitute.content = substitute.getIntent().getStringExtra("content");
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.id = substitute.getIntent().getStringExtra("id");
    // The field's current value is the fallback, so a missing extra leaves isShowLiveIcon at false
    // unless it was set earlier.
    substitute.isShowLiveIcon = substitute.getIntent().getBooleanExtra("statusInvisible", substitute.isShowLiveIcon);
    substitute.gsChannelId = substitute.getIntent().getStringExtra("gs_channel_id");
    substitute.gsChannelName = substitute.getIntent().getStringExtra("gs_channel_name");
  }
}
