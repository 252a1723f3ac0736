/*
 * Fills a ShortVideoNewsListFragment's routed fields. It reads id, name, type and source from the
 * fragment's arguments Bundle, and looks up the dispatch-page service by its route path through
 * ARouter.
 */
package com.fenmevik.component.newstwo.mvp.list.shortvideo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class ShortVideoNewsListFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ShortVideoNewsListFragment substitute = (ShortVideoNewsListFragment)target;
        // getArguments() must be non-null here. A missing "id" key yields 0, and a missing string
        // key yields null.
        substitute.id = substitute.getArguments().getInt("id");
        substitute.name = substitute.getArguments().getString("name");
        substitute.type = substitute.getArguments().getString("type");
        substitute.source = substitute.getArguments().getString("source");
        substitute.dispatchNewsDetailService = (DispatchCommonPageService)ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    }
}
