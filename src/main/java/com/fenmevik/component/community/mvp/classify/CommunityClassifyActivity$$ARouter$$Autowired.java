/*
 * Injects the route argument into CommunityClassifyActivity: inject looks up the serialization
 * service, then reads the int extra classify_id from the activity's launch intent.
 */
package com.fenmevik.component.community.mvp.classify;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommunityClassifyActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CommunityClassifyActivity substitute = (CommunityClassifyActivity)target;
        // The field's current value is passed as the default, so a missing extra leaves classifyId
        // unchanged.
        substitute.classifyId = substitute.getIntent().getIntExtra("classify_id", substitute.classifyId);
    }
}
