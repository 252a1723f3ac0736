/*
 * When ARouter injection runs, sets FansFollowBlackFragemnt's type from its arguments Bundle under
 * key "type". A missing key gives getInt's default of 0, and the arguments Bundle must be
 * non-null.
 */
package com.fenmevik.component.community.mvp.posting.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FansFollowBlackFragemnt$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FansFollowBlackFragemnt substitute = (FansFollowBlackFragemnt)target;
    substitute.type = substitute.getArguments().getInt("type");
  }
}
