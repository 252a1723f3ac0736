/*
 * Fills the routed fields of MatrixDetailActivity: inject copies the id, title and type intent
 * extras into id, titleName and type, and looks up a NewsService by its route path.
 */
package com.fenmevik.component.matrix.mvp.matrixdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.news.NewsService;

public class MatrixDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatrixDetailActivity substitute = (MatrixDetailActivity)target;
    // getStringExtra gives null for a missing extra, so the field becomes null.
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.titleName = substitute.getIntent().getStringExtra("title");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.newsService = (NewsService)ARouter.getInstance().build("/news_two/service/news_setting").navigation();
  }
}
