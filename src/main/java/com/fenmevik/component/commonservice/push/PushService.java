package com.fenmevik.component.commonservice.push;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * <p>推送服务</p>
 */
public interface PushService extends IProvider {
    /** The push client id of this device, "" before the push SDK has one. */
    String getPushClientId();

    /** Whether pushes are switched on. */
    boolean getPushStatus();

    void switchPushService(boolean on);
}
