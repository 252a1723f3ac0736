/*
 * Exposes mine-module operations to other modules through an ARouter IProvider; only
 * autoLoginPoint needs a caller's Activity.
 */
package com.fenmevik.component.commonservice.mine;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface MineService extends IProvider {
    int getNewsTextSize();
    void autoLogin();
    void autoLoginPoint(Activity activity);

    void addClientInfo();
}
