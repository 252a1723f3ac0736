package com.fenmevik.component.matrix.mvp.matrixdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * The around closure of MatrixDetailActivity.townSubscribe (LoginCheck): LoginAspect runs it once
 * the login is there. The state holds the activity, isSubscribe and the join point, in that order.
 */
public class MatrixDetailActivity$AjcClosure1 extends AroundClosure {
    public MatrixDetailActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MatrixDetailActivity.townSubscribe_aroundBody0((MatrixDetailActivity) state[0],
                Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
