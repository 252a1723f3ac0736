/*
 * Copies the title, url and content intent extras into the matching fields of
 * CommonCommentWebViewActivity. Each missing extra sets its field to null, overwriting any earlier
 * value.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonCommentWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonCommentWebViewActivity substitute = (CommonCommentWebViewActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
