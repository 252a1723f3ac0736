/*
 * Fills a BroadcastDetailFragment's routed fields from its arguments bundle and fetches the point
 * service by route path.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class BroadcastDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BroadcastDetailFragment substitute = (BroadcastDetailFragment)target;
    // Needs an arguments bundle, which the activity supplies through withInt and withString; a
    // missing "id" reads as 0 and a missing string as null, and the activity passes no "type", so
    // type is null on that route.
    substitute.id = substitute.getArguments().getInt("id");
    substitute.title = substitute.getArguments().getString("title");
    substitute.type = substitute.getArguments().getString("type");
    // This field comes from a route lookup, not the bundle; the fragment checks it for null before
    // each use.
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
