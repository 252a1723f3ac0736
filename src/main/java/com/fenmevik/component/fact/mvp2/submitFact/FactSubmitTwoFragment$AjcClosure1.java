package com.fenmevik.component.fact.mvp2.submitFact;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FactSubmitTwoFragment$AjcClosure1 extends AroundClosure {

    public FactSubmitTwoFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unpacks the array in the order submit packed it: fragment, title, content, join point.
        FactSubmitTwoFragment.submit_aroundBody0((FactSubmitTwoFragment) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
