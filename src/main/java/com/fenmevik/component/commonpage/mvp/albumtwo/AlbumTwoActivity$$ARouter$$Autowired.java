/*
 * Fills the annotated fields of an AlbumTwoActivity. It looks up two services by their ARouter
 * paths and copies three string extras from the activity's launch intent.
 */
package com.fenmevik.component.commonpage.mvp.albumtwo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointService;

public class AlbumTwoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlbumTwoActivity substitute = (AlbumTwoActivity)target;
    // The cast assumes this path resolves to a DispatchCommonPageService; the same goes for the
    // PointService path below.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    // A missing extra leaves the field null. managerParams may later overwrite primaryId from
    // deep-link parameters.
    substitute.primaryId = substitute.getIntent().getStringExtra("id");
    substitute.gsChannelId = substitute.getIntent().getStringExtra("gs_channel_id");
    substitute.gsChannelName = substitute.getIntent().getStringExtra("gs_channel_name");
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
