/*
 * Fills MainActivity's @Autowired fields. It fetches the serialization service, resolves the two
 * services by their route paths, and copies the extras "id", "type", "url", "title",
 * "category_id", "date" and "advertList" from the activity's current intent. Because it reads
 * getIntent(), the intent must be set first, which is why onNewIntent calls setIntent before
 * injecting again.
 */
package com.fenmevik.component.app.mvp.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.mine.MineService;

import java.util.ArrayList;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    substitute.mineService = (MineService) ARouter.getInstance().build("/mine/service/auto_login").navigation();
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    // A missing string extra gives null, so each notify field is cleared when the new intent lacks
    // that key.
    substitute.notifyNewsId = substitute.getIntent().getStringExtra("id");
    substitute.notifyNewsType = substitute.getIntent().getStringExtra("type");
    substitute.notifyNewsUrl = substitute.getIntent().getStringExtra("url");
    substitute.notifyNewsTitle = substitute.getIntent().getStringExtra("title");
    substitute.notifyCategoryId = substitute.getIntent().getStringExtra("category_id");
    substitute.notifyDate = substitute.getIntent().getStringExtra("date");
    // The advert list is read as a Serializable, and it is null when the extra is absent.
    substitute.adverts = (ArrayList)substitute.getIntent().getSerializableExtra("advertList");
  }
}
