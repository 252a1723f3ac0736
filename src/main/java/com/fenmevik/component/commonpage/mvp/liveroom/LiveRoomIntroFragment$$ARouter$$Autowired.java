/*
 * Copies five strings from the fragment's arguments Bundle into its fields, keyed "title",
 * "StartTime", "author", "intro" and "id". A key absent from the Bundle leaves its field null,
 * since getString returns null for it.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveRoomIntroFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveRoomIntroFragment substitute = (LiveRoomIntroFragment)target;
    // getArguments() must be non-null, so a fragment created without arguments fails on this line.
    substitute.title = substitute.getArguments().getString("title");
    // This key is capitalized, unlike the other four, so a sender must use exactly "StartTime".
    substitute.startTime = substitute.getArguments().getString("StartTime");
    substitute.author = substitute.getArguments().getString("author");
    substitute.intro = substitute.getArguments().getString("intro");
    substitute.ID = substitute.getArguments().getString("id");
  }
}
