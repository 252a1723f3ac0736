/*
 * Injects DouCommentDialogFragment from its arguments bundle, mapping "id" to dataId, "key_str1"
 * to commentUuid, "url" to wapUrl and the rest by matching name; absent strings stay null and an
 * absent id becomes 0. The fragment calls this at the start of onCreateView.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class DouCommentDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DouCommentDialogFragment substitute = (DouCommentDialogFragment)target;
    substitute.dataId = substitute.getArguments().getInt("id");
    substitute.commentUuid = substitute.getArguments().getString("key_str1");
    substitute.type = substitute.getArguments().getString("type");
    substitute.gsChannelId = substitute.getArguments().getString("gs_channel_id");
    substitute.gsChannelName = substitute.getArguments().getString("gs_channel_name");
    substitute.title = substitute.getArguments().getString("title");
    substitute.wapUrl = substitute.getArguments().getString("url");
    // The point service is looked up by route path rather than from arguments; the fragment checks
    // it for null before use.
    substitute.pointService = (PointService)ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
