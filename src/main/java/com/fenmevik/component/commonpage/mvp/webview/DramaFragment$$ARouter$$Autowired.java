/*
 * Copies url, type and title from DramaFragment's argument Bundle into its fields, run by
 * ARouter.inject from setupFragmentComponent. An absent key leaves its field null, and nothing is
 * logged.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DramaFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DramaFragment substitute = (DramaFragment)target;
    substitute.url = substitute.getArguments().getString("url");
    substitute.type = substitute.getArguments().getString("type");
    substitute.title = substitute.getArguments().getString("title");
  }
}
