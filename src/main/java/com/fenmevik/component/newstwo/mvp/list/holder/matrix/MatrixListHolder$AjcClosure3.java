package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure for the call to townSubscribe; run enters townSubscribe itself.
 */
public class MatrixListHolder$AjcClosure3 extends AroundClosure {
	public MatrixListHolder$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Indexes 0 to 4 must match the state array built in MatrixListHolder.access$000.
		MatrixListHolder.townSubscribe_aroundBody2((MatrixListHolder) state[0], Conversions.booleanValue(state[1]), (String) state[2], (NewMyMatrixItemHolder) state[3], (JoinPoint) state[4]);
		return null;
	}
}
