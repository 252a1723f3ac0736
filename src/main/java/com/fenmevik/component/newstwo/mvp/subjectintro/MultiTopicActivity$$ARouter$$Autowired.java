/*
 * Copies the MultiTopicActivity launch intent's string extras into its routed fields, one extra
 * key per field, by assigning the fields directly. A missing extra leaves the field null. Only
 * imageUrl, the field marked required, logs an error when that happens, and the assignment still
 * goes ahead.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MultiTopicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MultiTopicActivity substitute = (MultiTopicActivity)target;
    // Keys match the @Autowired names, e.g. "share_url" fills shareUrl and "picture" fills
    // imageUrl.
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.shareUrl = substitute.getIntent().getStringExtra("share_url");
    substitute.imageUrl = substitute.getIntent().getStringExtra("picture");
    if (null == substitute.imageUrl) {
      Log.e("ARouter::", "The field \'" + "imageUrl" + "\' is null, in class \'" + MultiTopicActivity.class.getName() + "!");
    }
    substitute.titleText = substitute.getIntent().getStringExtra("title");
    substitute.gsChannelId = substitute.getIntent().getStringExtra("gs_channel_id");
    substitute.gsChannelName = substitute.getIntent().getStringExtra("gs_channel_name");
  }
}
