package com.fenmevik.component.newstwo.mvp.subjectintro;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Injector run by ARouter.inject for SubjectIntroDetailActivity: copies the route's extras and the routed services into its
 * fields.
 */
public class SubjectIntroDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubjectIntroDetailActivity substitute = (SubjectIntroDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
