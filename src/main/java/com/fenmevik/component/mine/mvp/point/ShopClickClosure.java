/*
 * Resumes the shop click for LoginAspect. It holds the activity twice plus the JoinPoint built in
 * onViewClicked, and when the advice runs it, it forwards them to goShopFromClickBody, which calls
 * goShop.
 */
package com.fenmevik.component.mine.mvp.point;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShopClickClosure extends AroundClosure {
    public ShopClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order {activity, target, joinPoint} must match the array built in
        // onViewClicked. run ignores its own args and returns null, since goShop returns nothing.
        NewMyPointActivity.goShopFromClickBody((NewMyPointActivity) state[0], (NewMyPointActivity) state[1],(JoinPoint) state[2]);
        return null;
    }
}
