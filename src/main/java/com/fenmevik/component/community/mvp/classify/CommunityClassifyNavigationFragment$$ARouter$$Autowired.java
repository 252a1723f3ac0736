/*
 * Injects the route argument into CommunityClassifyNavigationFragment: inject looks up the
 * serialization service, then copies the int classify_id from the fragment's arguments bundle.
 */
package com.fenmevik.component.community.mvp.classify;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommunityClassifyNavigationFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CommunityClassifyNavigationFragment substitute = (CommunityClassifyNavigationFragment)target;
        // getInt yields 0 when the key is absent. The arguments bundle itself must be present, or
        // dereferencing getArguments throws.
        substitute.classifyId = substitute.getArguments().getInt("classify_id");
    }
}
