/*
 * Fills the fields of a CommitCommentFragment when ARouter injects it. Plain values come from the
 * fragment's argument Bundle under their route keys, and the three services are fetched by route
 * path through ARouter navigation. Every argument read dereferences getArguments(), so the
 * fragment must have arguments set. A missing key yields null for strings and false for booleans,
 * as Bundle defaults do.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.NewsMediaService;
import com.fenmevik.component.commonservice.point.PointService;

public class CommitCommentFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up here but no field below reads it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommitCommentFragment substitute = (CommitCommentFragment)target;
    // Each Bundle key matches the name given in the field's @Autowired annotation.
    substitute.NewsID = substitute.getArguments().getString("id");
    substitute.isBlackBg = substitute.getArguments().getBoolean("boolean_value");
    substitute.canComment = substitute.getArguments().getBoolean("can_comment");
    // Services are resolved by their route path rather than by type, so a path with no registered
    // provider leaves the field holding whatever navigation() returns for it.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
    substitute.newsService = (NewsMediaService) ARouter.getInstance().build("/common_page/service/media_assets_like").navigation();
    substitute.gsChannelId = substitute.getArguments().getString("gs_channel_id");
    substitute.gsChannelName = substitute.getArguments().getString("gs_channel_name");
    substitute.unCommentVisible = substitute.getArguments().getBoolean("un_comment_visible");
    substitute.unCollectVisible = substitute.getArguments().getBoolean("un_collect_visible");
    substitute.like_icon_type = substitute.getArguments().getString("like_icon_type");
  }
}
