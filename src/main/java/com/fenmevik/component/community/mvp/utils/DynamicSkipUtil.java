/*
 * Registered with ARouter as a service at the @Route path, it turns a SkipType into one of four
 * community activity routes and opens it, passing id as an int extra under a key that differs per
 * page: user_id, topic_id, classify_id or id.
 */
package com.fenmevik.component.community.mvp.utils;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DynamicSkipService;
import com.fenmevik.component.commonservice.commonpage.SkipType;

@Route(path = "/community/service/dynamic_skip",name = "社区页面跳转")
public class DynamicSkipUtil implements DynamicSkipService {

    @Override
    public void init(Context context) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void dynamicSkip(int id, SkipType skipType, String className, String urlLastPth, String urlFullPath, String urlDecodeFullPath) {
        // Each case builds its route, attaches id and navigates; a SkipType outside these four
        // cases opens nothing.
        switch (skipType){
            case HOMEPAGE:
                ARouter.getInstance().build("/community/personal_home_page_activity")
                        .withInt("user_id",id)
                        .navigation();
                break;
            case TOPIC_PAGE:
                ARouter.getInstance().build("/community/topic_page_activity")
                        .withInt("topic_id",id)
                        .navigation();
                break;
            case CLASSIFY_PAGE:
                ARouter.getInstance().build("/community/classify_page_activity")
                        .withInt("classify_id",id)
                        .navigation();
                break;
            case DYNAMIC_DETAIL:
                ARouter.getInstance().build("/community/dynamic_detail_activity")
                        .withInt("id",id)
                        .navigation();
                break;
        }
    }
}
