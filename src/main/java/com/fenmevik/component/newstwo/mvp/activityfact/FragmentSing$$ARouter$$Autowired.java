/*
 * Injects a FragmentSing's fields when it is handed to ARouter's inject call. It reads the "id"
 * string from the fragment's arguments into SING_ID, and resolves the "/mine/PointServiceSetting"
 * route into its PointService.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class FragmentSing$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FragmentSing substitute = (FragmentSing)target;
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
    // getArguments() is null when the fragment was created without a Bundle, so this line needs
    // the fragment to carry an arguments Bundle.
    substitute.SING_ID = substitute.getArguments().getString("id");
  }
}
