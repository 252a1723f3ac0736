/*
 * Injects a FragmentSingList's fields when it is handed to ARouter's inject call. It resolves the
 * "/common_page/service/media_assets_like" route into newsService and the
 * "/mine/PointServiceSetting" route into pointService. It then reads the "id" string and the
 * "type" int from the fragment's arguments, so it needs a non-null arguments Bundle.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.NewsMediaService;
import com.fenmevik.component.commonservice.point.PointService;

public class FragmentSingList$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FragmentSingList substitute = (FragmentSingList)target;
    substitute.newsService = (NewsMediaService) ARouter.getInstance().build("/common_page/service/media_assets_like").navigation();
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
    substitute.id = substitute.getArguments().getString("id");
    substitute.type = substitute.getArguments().getInt("type");
  }
}
