package com.fenmevik.component.newstwo.mvp.list.service;

import com.fenmevik.component.commonservice.matrix.OnResponseCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MatrixSubscribeServiceImp$AjcClosure1 extends AroundClosure {
   public MatrixSubscribeServiceImp$AjcClosure1(Object[] args) {
      super(args);
   }

   /**
    * Ignores args and uses the state captured at construction. It returns null because the wrapped
    * method is void.
    */
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The casts assume the array layout built in MatrixSubscribeServiceImp.matrixSubscribe.
      MatrixSubscribeServiceImp.matrixSubscribe_aroundBody0((MatrixSubscribeServiceImp)state[0], Conversions.intValue(state[1]), Conversions.booleanValue(state[2]), (OnResponseCallBack)state[3], (JoinPoint)state[4]);
      return null;
   }
}
