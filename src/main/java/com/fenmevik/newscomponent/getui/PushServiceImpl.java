package com.fenmevik.newscomponent.getui;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.app.app.Api;
import com.fenmevik.component.commonservice.push.PushService;
import com.fenmevik.component.commonsdk.utils.save.MMKVUtil;

/**
 * The push settings the other modules use: the push client id of this device, kept under
 * Api.PUSH_KEY ("" while the push SDK has given none), and the user's push
 * switch (on by default).
 */
@Route(path = "/push/service/push_setting")
public class PushServiceImpl implements PushService {

    private static final String PUSH_STATUS = "PUSH_STATUS";

    @Override
    public void init(Context context) {
    }

    @Override
    public String getPushClientId() {
        return (String) MMKVUtil.getInstance().get(Api.PUSH_KEY, "");
    }

    @Override
    public boolean getPushStatus() {
        return (boolean) MMKVUtil.getInstance().get(PUSH_STATUS, true);
    }

    @Override
    public void switchPushService(boolean on) {
        MMKVUtil.getInstance().save(PUSH_STATUS, on);
    }
}
