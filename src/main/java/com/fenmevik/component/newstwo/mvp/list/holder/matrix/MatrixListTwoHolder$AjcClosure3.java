package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure for the call to townSubscribe; run invokes townSubscribe.
 */
public class MatrixListTwoHolder$AjcClosure3 extends AroundClosure {
	public MatrixListTwoHolder$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Indexes 0 to 4 must match the state array in MatrixListTwoHolder.access$000.
		MatrixListTwoHolder.townSubscribe_aroundBody2((MatrixListTwoHolder) state[0], Conversions.booleanValue(state[1]), (String) state[2], (MatrixListTwoItemHolder) state[3], (JoinPoint) state[4]);
		return null;
	}
}
