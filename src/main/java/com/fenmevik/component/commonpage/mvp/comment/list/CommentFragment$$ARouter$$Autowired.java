/*
 * Copies a CommentFragment's routed arguments into its fields and looks up its point service
 * through the router whenever the router's inject is called with that fragment.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class CommentFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommentFragment substitute = (CommentFragment)target;
    // Bundle.getInt returns 0 when "id" is missing, so mediaId becomes 0 rather than failing.
    substitute.mediaId = substitute.getArguments().getInt("id");
    substitute.commentUuid = substitute.getArguments().getString("key_str1");
    // The service is found by route path, and the cast assumes the object registered there
    // implements PointService.
    substitute.pointService = (PointService)ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
