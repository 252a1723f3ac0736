/*
 * Copies the routed intent extras into a SingActivity's fields and looks up its news-views service
 * by route path. It runs when ARouter.inject is called on the activity.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.LinkNewsViews;

public class SingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SingActivity substitute = (SingActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    // The title is marked required, yet a missing one is only logged, so the field stays null and
    // startup continues.
    if (null == substitute.title) {
      Log.e("ARouter::", "The field 'title' is null, in class '" + SingActivity.class.getName() + "!");
    }
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.type = substitute.getIntent().getStringExtra("type");
    // A missing unhide extra keeps the field's current value, which is false unless already set.
    substitute.unHide = substitute.getIntent().getBooleanExtra("unhide", substitute.unHide);
    substitute.linkNewsViews = (LinkNewsViews) ARouter.getInstance().build("/common_page/service/news_views").navigation();
  }
}
