package com.fenmevik.component.commonpage.mvp.live_shop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveShopActivity$RobRedWarClosure extends AroundClosure {
    public LiveShopActivity$RobRedWarClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LiveShopActivity.robRedWarBody((LiveShopActivity) state[0], (LiveShopRedWarPresenter) state[1], (JoinPoint) state[2]);
        return null;
    }
}
