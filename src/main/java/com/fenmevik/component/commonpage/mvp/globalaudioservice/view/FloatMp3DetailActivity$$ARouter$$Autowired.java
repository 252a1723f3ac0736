/*
 * Fills FloatMp3DetailActivity's routed fields from the launching Intent's extras "title", "url",
 * "picture" and "type". It must run before those fields are read.
 */
package com.fenmevik.component.commonpage.mvp.globalaudioservice.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FloatMp3DetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        FloatMp3DetailActivity substitute = (FloatMp3DetailActivity)target;
        substitute.title = substitute.getIntent().getStringExtra("title");
        substitute.playUrl = substitute.getIntent().getStringExtra("url");
        substitute.pic = substitute.getIntent().getStringExtra("picture");
        // When the "type" extra is absent, the field keeps its current value, which is 0 unless
        // something assigned it earlier.
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    }
}
