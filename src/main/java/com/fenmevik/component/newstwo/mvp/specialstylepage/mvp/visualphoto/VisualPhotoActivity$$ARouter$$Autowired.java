/*
 * Copies the id, type and name string extras from the activity's launching intent into its fields
 * when inject runs.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.visualphoto;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Injector run by ARouter.inject for VisualPhotoActivity: copies the route's extras and the routed services into its
 * fields.
 */
public class VisualPhotoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VisualPhotoActivity substitute = (VisualPhotoActivity)target;
    // getStringExtra returns null for a missing key, so any of id, type or name that the route
    // left out ends up null.
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
