package com.fenmevik.component.app.mvp.splash;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

import java.util.ArrayList;

public class AdvertFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AdvertFragment substitute = (AdvertFragment)target;
        // Needs getArguments() to be non-null; a missing key gives null, which initData treats as
        // no adverts.
        substitute.adverts = (ArrayList<com.fenmevik.component.app.bean.Advert>) substitute.getArguments().getSerializable("advertList");
        substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    }
}
