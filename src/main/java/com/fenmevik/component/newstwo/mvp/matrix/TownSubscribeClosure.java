/*
 * Carries townSubscribe's arguments to the login aspect and, when run, unpacks them to call
 * MatrixFragment.townSubscribeBody.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import com.fenmevik.component.newstwo.mvp.list.holder.matrix.NewMyMatrixItemHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TownSubscribeClosure extends AroundClosure {
    public TownSubscribeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // State indices 0 to 4 must match the array built in MatrixFragment.townSubscribe. The
        // boolean is unboxed from slot 1.
        MatrixFragment.townSubscribeBody((MatrixFragment) this.state[0], Conversions.booleanValue(this.state[1]), (String) this.state[2], (NewMyMatrixItemHolder) this.state[3], (JoinPoint) this.state[4]);
        return null;
    }
}
