package com.fenmevik.component.commonservice.mine;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * <p>政务网（其他系统）登录结果的接收</p>
 */
public interface GoverAffairLoginService extends IProvider {
    /** Stores the session that another system's login handed back. */
    void loadOtherSystemLoginOpera(UserLoginBean bean);
}
