/*
 * Fills MatrixSubFragment.id from the fragment's argument bundle under the key "id" when ARouter
 * injects the fragment. It also looks up the SerializationService through ARouter.
 */
package com.fenmevik.component.newstwo.mvp.submenupage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MatrixSubFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MatrixSubFragment substitute = (MatrixSubFragment)target;
        substitute.id = substitute.getArguments().getString("id");
    }
}
