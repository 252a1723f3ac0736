/*
 * Lets LoginAspect's advice resume goShop. The state array built in NewMyPointActivity.goShop
 * holds the activity and its JoinPoint, and run forwards them to goShopBody, which performs the
 * navigation.
 */
package com.fenmevik.component.mine.mvp.point;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GoShopClosure extends AroundClosure {
    public GoShopClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indexes must match the order {this, joinPoint} used in goShop, or the casts throw
        // ClassCastException. The args parameter is ignored in favour of the captured state.
        NewMyPointActivity.goShopBody((NewMyPointActivity) state[0],(JoinPoint) state[1]);
        return null;
    }
}
