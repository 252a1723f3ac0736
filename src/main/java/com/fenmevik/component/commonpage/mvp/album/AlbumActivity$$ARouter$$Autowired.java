/*
 * Fills an AlbumActivity's fields from the router: two services are looked up by their route
 * paths, and the album id is read from the launching intent. inject must run before the activity
 * reads any of these fields.
 */
package com.fenmevik.component.commonpage.mvp.album;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointService;

public class AlbumActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlbumActivity substitute = (AlbumActivity)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
    // If the intent has no "primary_id" extra, primaryId keeps the value it already held, so that
    // value serves as the default.
    substitute.primaryId = substitute.getIntent().getIntExtra("primary_id", substitute.primaryId);
  }
}
